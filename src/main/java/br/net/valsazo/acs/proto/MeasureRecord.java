/*
 * Defines a protobuf-lite message with three float fields, numbered 1 to 3. It is built through
 * MeasureBuilder, which copies the shared immutable default instance on first write and then calls
 * the private setters. dynamicMethod answers the lite runtime's requests for new instances,
 * visitor merging, stream parsing and the parser. writeTo and getSerializedSize both skip fields
 * equal to zero, and the size is cached after it is first computed.
 */
package br.net.valsazo.acs.proto;

import java.io.IOException;

public final class MeasureRecord {
	public static final class Measure extends com.google.protobuf.GeneratedMessageLite<Measure, Measure.MeasureBuilder> implements MeasureOrBuilder {
		/**
		 * Shared immutable instance created in the static block; newBuilder, the parser and the
		 * default-instance request all start from it.
		 */
		private static final Measure DEFAULT_INSTANCE;

		private float width;
		private float height;
		private float depth;

		private Measure() {
		}

		/**
		 * These private setters are only reached through MeasureBuilder, after copyOnWrite has
		 * given the builder its own instance.
		 */
		private void setWidth(float value) {
			this.width = value;
		}

		private void setHeight(float value) {
			this.height = value;
		}

		private void setDepth(float value) {
			this.depth = value;
		}

		public static Measure.MeasureBuilder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Measure getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static com.google.protobuf.Parser<Measure> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}

		public float getWidth() {
			return this.width;

		}

		static {
			// Marked immutable so builders copy it before any setter runs instead of changing the
			// shared instance.
			DEFAULT_INSTANCE = new Measure();
			Measure.DEFAULT_INSTANCE.makeImmutable();
		}

		@Override
		protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			boolean done = false;
			switch (method) {
				default:
					throw new UnsupportedOperationException();
				case NEW_MUTABLE_INSTANCE: {
					return new Measure();
				}
				case IS_INITIALIZED: {
					return DEFAULT_INSTANCE;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Measure.MeasureBuilder();
				}
				// A value counts as present when non-zero, so under merging a width of 2 here and
				// 0 in other stays 2, while 0 here and 5 in other becomes 5.
				case VISIT: {
					com.google.protobuf.GeneratedMessageLite.Visitor visitor = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
					Measure other = (Measure) arg1;
					this.width = visitor.visitFloat(this.width != 0, this.width, other.width != 0, other.width);
					this.height = visitor.visitFloat(this.height != 0, this.height, other.height != 0, other.height);
					this.depth = visitor.visitFloat(this.depth != 0, this.depth, other.depth != 0, other.depth);
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
					com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
					// Reads tags until the end tag 0; each float is a fixed 32-bit value, so a tag
					// is field number times 8 plus wire type 5, giving 13, 21 and 29 for fields 1,
					// 2 and 3.
					while (!done) {
						try {
							int tag = input.readTag();
							switch (tag) {
								case 0: {
									done = true;
									break;
								}
								case 13: {
									this.width = input.readFloat();
									break;
								}
								case 21: {
									this.height = input.readFloat();
									break;
								}
								case 29: {
									this.depth = input.readFloat();
									break;
								}
								// An unknown field that input.skipField reports as handled is skipped;
								// otherwise the loop ends.
								default: {
									if (input.skipField(tag))
										break;
									done = true;
								}
							}
						} catch (com.google.protobuf.InvalidProtocolBufferException e) {
							// Parse errors are rethrown as RuntimeException carrying this partly
							// filled message.
							throw new RuntimeException(e.setUnfinishedMessage(this));
						} catch (IOException e) {
							throw new RuntimeException(new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
						}
					}
					break;
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Double-checked locking on the volatile PARSER builds the parser only once,
					// on first request.
					if (PARSER == null) {
						synchronized (Measure.class) {
							if (PARSER == null) {
								PARSER = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Measure>(DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
			}
			return DEFAULT_INSTANCE;
		}

		public static final class MeasureBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Measure, Measure.MeasureBuilder> implements MeasureOrBuilder {

			private MeasureBuilder() {
				super(Measure.DEFAULT_INSTANCE);
			}

			public MeasureBuilder setWidth(float value) {
				copyOnWrite();
				this.instance.setWidth(value);
				return this;
			}

			public MeasureBuilder setHeight(float value) {
				copyOnWrite();
				this.instance.setHeight(value);
				return this;
			}

			public MeasureBuilder setDepth(float value) {
				copyOnWrite();
				this.instance.setDepth(value);
				return this;
			}

			/**
			 * setLatitude, setLongitude and setPrecisao only delegate to setWidth, setHeight and
			 * setDepth.
			 */
			public MeasureBuilder setLatitude(float value) {
				return setWidth(value);
			}

			public MeasureBuilder setLongitude(float value) {
				return setHeight(value);
			}

			public MeasureBuilder setPrecisao(float value) {
				return setDepth(value);
			}

		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
			// Zero fields are skipped, and getSerializedSize uses the same checks so that the cached size stays
			// in step with the bytes written.
			if (this.width != 0) {
				// -0.0f compares equal to 0 and is skipped like 0, while NaN is not equal to 0 and
				// is written.
				output.writeFloat(1, this.width);
			}
			if (this.height != 0) {
				output.writeFloat(2, this.height);
			}
			if (this.depth != 0) {
				output.writeFloat(3, this.depth);

			}
		}

		public float getHeight() {
			return this.height;
		}

		public float getDepth() {
			return this.depth;
		}

		@Override
		public int getSerializedSize() {
			// -1 marks the size as not yet computed; any other cached value is returned as is.
			int size = this.memoizedSerializedSize;
			if (size != -1)

			{
				return size;
			}

			size = 0;
			// Each non-zero float costs one tag byte plus four data bytes, so a message with all
			// three fields set comes to 15 bytes.
			if (this.width != 0) {
				size += com.google.protobuf.CodedOutputStream.computeFloatSize(1, this.width);
			}
			if (this.height != 0) {
				size += com.google.protobuf.CodedOutputStream.computeFloatSize(2, this.height);
			}
			if (this.depth != 0) {
				size += com.google.protobuf.CodedOutputStream.computeFloatSize(3, this.depth);

			}
			this.memoizedSerializedSize = size;
			return size;
		}

		private static volatile com.google.protobuf.Parser<Measure> PARSER;
	}

	public static abstract interface MeasureOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}
}
