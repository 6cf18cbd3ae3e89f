package br.net.valsazo.acs.proto;

import java.io.IOException;
import java.util.List;

public final class WorkerRecord {
	public static final class Worker extends com.google.a.k<Worker, Worker.WorkerBuilder> implements WorkerOrBuilder {

		private static final Worker DEFAULT_INSTANCE;

		private int bitField0;
		private long code;
		private String name = "";
		private int salaryMinimum;
		private String description = "";
		private com.google.a.m.e_2 codes = R();

		private Worker() {
		}

		private void setCode(long value) {
			this.code = value;
		}

		private void setSalaryMinimum(RendaFamiliar.SalarioMinimo value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.salaryMinimum = value.a();
		}

		private void addAllCodes(Iterable<? extends Long> values) {
			ensureCodesIsMutable();
			com.google.a.a_2.a(values, this.codes);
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
			return DEFAULT_INSTANCE.P();
		}

		public static com.google.a.v<Worker> parser() {
			return DEFAULT_INSTANCE.K();
		}

		private void ensureCodesIsMutable() {
			if (!this.codes.a()) {
				this.codes = com.google.a.k.a(this.codes);
			}
		}

		public long getCode() {
			return this.code;

		}

		static {
			DEFAULT_INSTANCE = new Worker();
			Worker.DEFAULT_INSTANCE.N();
		}

        @Override
        protected final Object a(com.google.a.k.i method, Object arg0, Object arg1) {
            boolean done = false;
            switch (method) {
            		default:
            			throw new UnsupportedOperationException();
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh instance whose codes list is still the default one, so the
                    // first add goes through ensureCodesIsMutable.
                    return new Worker();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the codes list; any later add must first replace it with a mutable
                    // copy, or it fails.
                    this.codes.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Worker.WorkerBuilder();
                }
                case VISIT: {
                    com.google.a.k.j visitor = (com.google.a.k.j)arg0;
                    Worker other = (Worker)arg1;
                    // Each scalar field counts as set only when it differs from its default: zero,
                    // or an empty string.
                    this.code = visitor.a(this.code != 0, this.code, other.code != 0, other.code);
                    this.name = visitor.a(!this.name.isEmpty(), this.name, !other.name.isEmpty(), other.name);
                    this.salaryMinimum = visitor.a(this.salaryMinimum != 0, this.salaryMinimum, other.salaryMinimum != 0, other.salaryMinimum);
                    this.description = visitor.a(!this.description.isEmpty(), this.description, !other.description.isEmpty(), other.description);
                    this.codes = visitor.a(this.codes, other.codes);
                    // The set-bits mask is merged only when the visitor is com.google.a.k.h.a.
                    if (visitor == com.google.a.k.h.a) {
                        this.bitField0 |= other.bitField0;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.a.f input = (com.google.a.f)arg0;
                    com.google.a.i extensionRegistry = (com.google.a.i)arg1;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                                case 8: {
                                    this.code = input.d();
                                    break;
                                }
                                case 18: {
                                    this.name = input.j();
                                    break;
                                }
                                // Tag 24 is field 3 as a varint; the raw int is kept, so numbers
                                // with no matching enum constant survive a round trip.
                                case 24: {
                                    this.salaryMinimum = input.l();
                                    break;
                                }
                                case 34: {
                                    this.description = input.j();
                                    break;
                                }
                                // Tag 40 is field 5, one unpacked varint per tag; repeated tags
                                // append to the list.
                                case 40: {
                                    if (!this.codes.a()) {
                                        this.codes = com.google.a.k.a(this.codes);
                                    }
                                    this.codes.a(input.d());
                                    break;
                                }
                                // Tag 42 is field 5 in length-delimited form (5 << 3 | 2 = 42);
                                // both this and tag 40 must be accepted when reading.
                                case 42: {
                                    // packed encoding of the codes list
                                    int limit = input.c(input.m());
                                    // The list is copied only when the packed block holds data, so
                                    // an empty block leaves the default list untouched.
                                    if (!this.codes.a() && input.r() > 0) {
                                        this.codes = com.google.a.k.a(this.codes);
                                    }
                                    while (input.r() > 0) {
                                        this.codes.a(input.d());
                                    }
                                    // Restores the outer limit saved from input.c, so reading
                                    // continues past the packed block.
                                    input.d(limit);
                                    break;
                                }
                                default: {
                                    // An unknown tag that input.b reports as handled is skipped;
                                    // otherwise reading stops.
                                    if (input.b(tag)) break;
                                    done = true;
                                }
                            }
                        }
                        catch (com.google.a.n e) {
                            // Parse errors are wrapped unchecked with this partly read message
                            // attached.
                            throw new RuntimeException(e.a(this));
                        }
                        catch (IOException e) {
                            throw new RuntimeException(new com.google.a.n(e.getMessage()).a(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking; PARSER is volatile, so other threads see a fully
                    // built parser.
                    if (PARSER == null) {
                        synchronized (Worker.class) {
                            if (PARSER == null) {
                                PARSER = new com.google.a.k.b_2<Worker>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            return DEFAULT_INSTANCE;
        }
        
        private static volatile com.google.a.v<Worker> PARSER;

        public static final class WorkerBuilder extends com.google.a.k.a_2<Worker, Worker.WorkerBuilder> implements WorkerOrBuilder {

            private WorkerBuilder() {
                super(Worker.DEFAULT_INSTANCE);
            }

            public WorkerBuilder setCode(long value) {
                b();
                ((Worker) this.a_5).setCode(value);
                return this;
            }

            public WorkerBuilder setSalaryMinimum(RendaFamiliar.SalarioMinimo value) {
                b();
                ((Worker) this.a_5).setSalaryMinimum(value);
                return this;
            }

            public WorkerBuilder addAllCodes(Iterable<? extends Long> values) {
                b();
                ((Worker) this.a_5).addAllCodes(values);
                return this;
            }

            public Worker.WorkerBuilder setName(String value) {
                b();
                ((Worker) this.a_5).setName(value);
                return this;
            }

            public Worker.WorkerBuilder setDescription(String value) {
                b();
                ((Worker) this.a_5).setDescription(value);
                return this;
            }

        }

        @Override
        public void a(com.google.a.g output) throws com.google.a.g.b_2 {
            // Computes and caches the size before writing.
            this.h();
            if (this.code != 0) {
                output.a(1, this.code);

            }
            if (!this.name.isEmpty()) {
                output.a(2, this.getName());
            }
            // The number of SALARIO_MINIMO_NAO_INFORMADO is treated as unset and not written; h()
            // must use the same check, or the cached size stops matching the bytes written.
            if (this.salaryMinimum != RendaFamiliar.SalarioMinimo.SALARIO_MINIMO_NAO_INFORMADO.a()) {
                output.d(3, this.salaryMinimum);
            }
            if (!this.description.isEmpty()) {
                output.a(4, this.getDescription());
            }

				// Codes are written one tag per value (unpacked), matching the 1 byte per element
				// that h() adds.
				for (int i = 0; i < this.codes.size(); i++) {
					output.a(5, this.codes.a(i));
				}

			}

		public String getName() {
			return this.name;
		}

		public RendaFamiliar.SalarioMinimo getSalaryMinimum() {
			RendaFamiliar.SalarioMinimo salarioMinimo = RendaFamiliar.SalarioMinimo.forNumber(this.salaryMinimum);
			// A stored number with no enum constant maps to UNRECOGNIZED instead of null.
			return salarioMinimo == null ? RendaFamiliar.SalarioMinimo.UNRECOGNIZED : salarioMinimo;
		}

		public String getDescription() {
			return this.description;
		}

		public List<Long> getCodesList() {
			return this.codes;
		}

		@Override
		public int h() {
			// -1 marks the size as not yet computed; the result is cached in c.
			int size = this.c;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (this.code != 0) {
				size += com.google.a.g.d(1, this.code);
			}
			if (!this.name.isEmpty()) {
				size += com.google.a.g.b(2, this.getName());
			}
			if (this.salaryMinimum != RendaFamiliar.SalarioMinimo.SALARIO_MINIMO_NAO_INFORMADO.a()) {
				size += com.google.a.g.g(3, this.salaryMinimum);
			}
			if (!this.description.isEmpty()) {
				size += com.google.a.g.b(4, this.getDescription());
			}

			int dataSize = 0;

			for (int i = 0; i < this.codes.size(); i++) {
				dataSize += com.google.a.g.a(this.codes.a(i));
			}
			size += dataSize;
			// One tag byte per element, because tag 40 fits in a single varint byte. Example: 3
			// codes add 3 bytes of tags plus their varint data.
			size += 1 * this.getCodesList().size();

			this.c = size;
			return size;

		}
	}

	public static abstract interface WorkerOrBuilder extends com.google.a.t {
	}
}
