/*
 * Defines a protobuf-lite message with a long code, two strings, an enum number taken from
 * RendaFamiliar.Renda and a repeated long list, as fields 1 to 5. WorkerBuilder copies the shared
 * immutable default instance on first write and then calls the private setters, which reject null
 * strings and a null enum. dynamicMethod answers the lite runtime: it creates instances, merges
 * through a visitor, parses from a stream that may send the list unpacked or packed, and freezes
 * the list on MAKE_IMMUTABLE. writeTo and getSerializedSize apply the same skip rules, so the
 * cached size matches the bytes written.
 */
package br.net.valsazo.acs.proto;

import java.io.IOException;
import java.util.List;

public final class WorkerRecord {
	public static final class Worker extends com.google.protobuf.GeneratedMessageLite<Worker, Worker.WorkerBuilder> implements WorkerOrBuilder {

		private static final Worker DEFAULT_INSTANCE;

		private int bitField0;
		private long code;
		private String name = "";
		/**
		 * Holds the enum's wire number rather than the enum, so a number read from a stream is
		 * kept even when RendaFamiliar.Renda has no constant for it.
		 */
		private int salaryMinimum;
		private String description = "";
		/**
		 * Starts as the library's shared empty list; it is replaced by a mutable copy before the
		 * first add and frozen again by MAKE_IMMUTABLE.
		 */
		private com.google.protobuf.Internal.LongList codes = emptyLongList();

		private Worker() {
		}

		private void setCode(long value) {
			this.code = value;
		}

		/**
		 * Stores value.getNumber(); a null enum throws NullPointerException before the field
		 * changes.
		 */
		private void setSalaryMinimum(RendaFamiliar.Renda value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.salaryMinimum = value.getNumber();
		}

		/**
		 * ensureCodesIsMutable must run first, since the list may still be the shared empty list
		 * or one frozen by MAKE_IMMUTABLE.
		 */
		private void addAllCodes(Iterable<? extends Long> values) {
			ensureCodesIsMutable();
			com.google.protobuf.AbstractMessageLite.addAll(values, this.codes);
		}

		private void setName(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.name = value;
		}

		private void setDescription(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.description = value;
		}

		public static WorkerRecord.Worker.WorkerBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static com.google.protobuf.Parser<Worker> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Copies only when the list is not modifiable, so repeated adds reuse the same copy.
		 */
		private void ensureCodesIsMutable() {
			if (!this.codes.isModifiable()) {
				this.codes = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.codes);
			}
		}

		public long getCode() {
			return this.code;

		}

		static {
			// Frozen so builders copy it before changing any field.
			DEFAULT_INSTANCE = new Worker();
			Worker.DEFAULT_INSTANCE.makeImmutable();
		}

        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
            		default:
            			throw new UnsupportedOperationException();
                case NEW_MUTABLE_INSTANCE: {
                    return new Worker();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the codes list; the scalar and string fields need no action.
                    this.codes.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Worker.WorkerBuilder();
                }
                // Scalars count as present when non-zero and strings when non-empty, so under
                // merging an empty name in other keeps this name; the two codes lists are combined
                // by visitLongList.
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor)arg0;
                    Worker other = (Worker)arg1;
                    this.code = visitor.visitLong(this.code != 0, this.code, other.code != 0, other.code);
                    this.name = visitor.visitString(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                    this.salaryMinimum = visitor.visitInt(this.salaryMinimum != 0, this.salaryMinimum, other.salaryMinimum != 0, other.salaryMinimum);
                    this.description = visitor.visitString(!this.description.isEmpty(), this.description, !other.description.isEmpty(), other.description);
                    this.codes = visitor.visitLongList(this.codes, other.codes);
                    // The set-bits mask is merged only when the visitor is MergeFromVisitor.INSTANCE.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite)arg1;
                    while (!done) {
                        try {
                            // Tags are field number times 8 plus wire type: 8, 24 and 40 are
                            // varints for fields 1, 3 and 5, 18 and 34 are length-delimited
                            // strings for fields 2 and 4, and 42 is field 5 sent packed.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                case 8: {
                                    this.code = input.readInt64();
                                    break;
                                }
                                case 18: {
                                    // readStringRequireUtf8 rejects invalid UTF-8 with
                                    // InvalidProtocolBufferException, which the catch below
                                    // rethrows.
                                    this.name = input.readStringRequireUtf8();
                                    break;
                                }
                                case 24: {
                                    // Kept as a raw number; getSalaryMinimum later maps numbers
                                    // that forNumber does not know to UNRECOGNIZED.
                                    this.salaryMinimum = input.readEnum();
                                    break;
                                }
                                case 34: {
                                    this.description = input.readStringRequireUtf8();
                                    break;
                                }
                                case 40: {
                                    if (!this.codes.isModifiable()) {
                                        this.codes = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.codes);
                                    }
                                    // Each unpacked code appends one value, so a list sent as
                                    // several tag-40 entries is collected in arrival order.
                                    this.codes.addLong(input.readInt64());
                                    break;
                                }
                                case 42: {
                                    // packed encoding of the codes list
                                    int limit = input.pushLimit(input.readRawVarint32());
                                    // The copy is made only when the packed block holds at least
                                    // one byte, so an empty block leaves a shared empty list
                                    // untouched.
                                    if (!this.codes.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        this.codes = com.google.protobuf.GeneratedMessageLite.mutableCopy(this.codes);
                                    }
                                    // For example a block of length 3 holding the varints 1 and
                                    // 300 adds two values, 1 and 300, and then the limit is
                                    // reached.
                                    while (input.getBytesUntilLimit() > 0) {
                                        this.codes.addLong(input.readInt64());
                                    }
                                    // Restores the outer limit saved from input.pushLimit, so reading
                                    // continues past the packed block.
                                    input.popLimit(limit);
                                    break;
                                }
                                default: {
                                    // An unknown tag that input.skipField reports as handled is skipped;
                                    // otherwise reading stops.
                                    if (input.skipField(tag)) break;
                                    done = true;
                                }
                            }
                        }
                        catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Errors are rethrown as RuntimeException carrying this partly parsed
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e) {
                            throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER creates the parser only once.
                    if (PARSER == null) {
                        synchronized (Worker.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Worker>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            return DEFAULT_INSTANCE;
        }
        
        private static volatile com.google.protobuf.Parser<Worker> PARSER;

        public static final class WorkerBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Worker, Worker.WorkerBuilder> implements WorkerOrBuilder {

            private WorkerBuilder() {
                super(Worker.DEFAULT_INSTANCE);
            }

            /**
             * Each builder setter calls copyOnWrite first so the change lands on the builder's own
             * instance, never on DEFAULT_INSTANCE.
             */
            public WorkerBuilder setCode(long value) {
                copyOnWrite();
                this.instance.setCode(value);
                return this;
            }

            public WorkerBuilder setSalaryMinimum(RendaFamiliar.Renda value) {
                copyOnWrite();
                this.instance.setSalaryMinimum(value);
                return this;
            }

            public WorkerBuilder addAllCodes(Iterable<? extends Long> values) {
                copyOnWrite();
                this.instance.addAllCodes(values);
                return this;
            }

            public Worker.WorkerBuilder setName(String value) {
                copyOnWrite();
                this.instance.setName(value);
                return this;
            }

            public Worker.WorkerBuilder setDescription(String value) {
                copyOnWrite();
                this.instance.setDescription(value);
                return this;
            }

            /**
             * setId, setDataOcupacao, setRenda, setResponsavelFamiliar and addAllIntegrantes only
             * delegate to setCode, setName, setSalaryMinimum, setDescription and addAllCodes.
             */
            public WorkerBuilder setId(long value) {
                return setCode(value);
            }

            public WorkerBuilder setDataOcupacao(String value) {
                return setName(value);
            }

            public WorkerBuilder setRenda(RendaFamiliar.Renda value) {
                return setSalaryMinimum(value);
            }

            public WorkerBuilder setResponsavelFamiliar(String value) {
                return setDescription(value);
            }

            public WorkerBuilder addAllIntegrantes(Iterable<? extends Long> values) {
                return addAllCodes(values);
            }

        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Computes and caches the size before writing; the returned value is not used here.
            this.getSerializedSize();
            // Field 1 is written only when non-zero and the strings only when non-empty, the same
            // checks getSerializedSize uses.
            if (this.code != 0) {
                output.writeInt64(1, this.code);

            }
            if (!this.name.isEmpty()) {
                output.writeString(2, this.getName());
            }
            // The number of SALARIO_MINIMO_NAO_INFORMADO is treated as unset and not written; getSerializedSize()
            // must use the same check, or the cached size stops matching the bytes written.
            if (this.salaryMinimum != RendaFamiliar.Renda.SALARIO_MINIMO_NAO_INFORMADO.getNumber()) {
                output.writeEnum(3, this.salaryMinimum);
            }
            if (!this.description.isEmpty()) {
                output.writeString(4, this.getDescription());
            }

				// Codes are written one tag per value (unpacked), matching the 1 byte per element
				// that getSerializedSize() adds.
				for (int i = 0; i < this.codes.size(); i++) {
					output.writeInt64(5, this.codes.getLong(i));
				}

			}

		public String getName() {
			return this.name;
		}

		public RendaFamiliar.Renda getSalaryMinimum() {
			// A null from forNumber is replaced by UNRECOGNIZED, so this getter does not return
			// null.
			RendaFamiliar.Renda salarioMinimo = RendaFamiliar.Renda.forNumber(this.salaryMinimum);
			return salarioMinimo == null ? RendaFamiliar.Renda.UNRECOGNIZED : salarioMinimo;
		}

		public String getDescription() {
			return this.description;
		}

		/**
		 * Returns the internal list itself, frozen or not, rather than a copy.
		 */
		public List<Long> getCodesList() {
			return this.codes;
		}

		@Override
		public int getSerializedSize() {
			// -1 marks the size as not yet computed; the result is cached in memoizedSerializedSize.
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (this.code != 0) {
				size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, this.code);
			}
			if (!this.name.isEmpty()) {
				size += com.google.protobuf.CodedOutputStream.computeStringSize(2, this.getName());
			}
			if (this.salaryMinimum != RendaFamiliar.Renda.SALARIO_MINIMO_NAO_INFORMADO.getNumber()) {
				size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, this.salaryMinimum);
			}
			if (!this.description.isEmpty()) {
				size += com.google.protobuf.CodedOutputStream.computeStringSize(4, this.getDescription());
			}

			// Each code costs its varint length plus one tag byte for tag 40; codes 1 and 300 give
			// 1 + 2 data bytes and 2 tag bytes, 5 in total, and a negative code takes 10 data
			// bytes.
			int dataSize = 0;

			for (int i = 0; i < this.codes.size(); i++) {
				dataSize += com.google.protobuf.CodedOutputStream.computeInt64SizeNoTag(this.codes.getLong(i));
			}
			size += dataSize;
			size += 1 * this.getCodesList().size();

			this.memoizedSerializedSize = size;
			return size;

		}
	}

	public static abstract interface WorkerOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}
}
