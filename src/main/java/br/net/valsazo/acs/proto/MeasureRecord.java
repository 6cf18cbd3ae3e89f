package br.net.valsazo.acs.proto;

import java.io.IOException;

public final class MeasureRecord {
	public static final class Measure extends com.google.a.k<Measure, Measure.MeasureBuilder> implements MeasureOrBuilder {
		private static final Measure DEFAULT_INSTANCE;

		private float width;
		private float height;
		/**
		 * Scalar float fields; 0 counts as unset and is never serialized.
		 */
		private float depth;

		private Measure() {
		}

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
			return DEFAULT_INSTANCE.P();
		}

		public static Measure getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static com.google.a.v<Measure> parser() {
			return DEFAULT_INSTANCE.K();
		}

		public float getWidth() {
			return this.width;

		}

		static {
			DEFAULT_INSTANCE = new Measure();
			Measure.DEFAULT_INSTANCE.N();
		}

		@Override
		protected final Object a(com.google.a.k.i method, Object arg0, Object arg1) {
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
				// No repeated fields, so there is nothing to freeze.
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Measure.MeasureBuilder();
				}
				case VISIT: {
					com.google.a.k.j visitor = (com.google.a.k.j) arg0;
					Measure other = (Measure) arg1;
					// A value of 0 counts as unset; -0.0f also compares equal to 0, so it is
					// treated the same way.
					this.width = visitor.a(this.width != 0, this.width, other.width != 0, other.width);
					this.height = visitor.a(this.height != 0, this.height, other.height != 0, other.height);
					this.depth = visitor.a(this.depth != 0, this.depth, other.depth != 0, other.depth);
					com.google.a.k.h unused = com.google.a.k.h.a;
					return this;
				}
				case MERGE_FROM_STREAM: {
					com.google.a.f input = (com.google.a.f) arg0;
					com.google.a.i extensionRegistry = (com.google.a.i) arg1;
					while (!done) {
						try {
							int tag = input.a();
							switch (tag) {
								case 0: {
									done = true;
									break;
								}
								// Tags 13, 21 and 29 are fields 1 to 3 with wire type 5, a fixed
								// 32-bit float (1 << 3 | 5 = 13).
								case 13: {
									this.width = input.c();
									break;
								}
								case 21: {
									this.height = input.c();
									break;
								}
								case 29: {
									this.depth = input.c();
									break;
								}
								// An unknown field that input.b reports as handled is skipped;
								// otherwise the loop ends.
								default: {
									if (input.b(tag))
										break;
									done = true;
								}
							}
						} catch (com.google.a.n e) {
							throw new RuntimeException(e.a(this));
						} catch (IOException e) {
							throw new RuntimeException(new com.google.a.n(e.getMessage()).a(this));
						}
					}
					break;
				}
				case GET_DEFAULT_INSTANCE: {
					return DEFAULT_INSTANCE;
				}
				case GET_PARSER: {
					// Lazily built once under the class lock; PARSER is volatile.
					if (PARSER == null) {
						synchronized (Measure.class) {
							if (PARSER == null) {
								PARSER = new com.google.a.k.b_2<Measure>(DEFAULT_INSTANCE);
							}
						}
					}
					return PARSER;
				}
			}
			return DEFAULT_INSTANCE;
		}

		public static final class MeasureBuilder extends com.google.a.k.a_2<Measure, Measure.MeasureBuilder> implements MeasureOrBuilder {

			private MeasureBuilder() {
				super(Measure.DEFAULT_INSTANCE);
			}

			public MeasureBuilder setWidth(float value) {
				b();
				((Measure) this.a_5).setWidth(value);
				return this;
			}

			public MeasureBuilder setHeight(float value) {
				b();
				((Measure) this.a_5).setHeight(value);
				return this;
			}

			public MeasureBuilder setDepth(float value) {
				b();
				((Measure) this.a_5).setDepth(value);
				return this;
			}

		}

		@Override
		public void a(com.google.a.g output) throws com.google.a.g.b_2 {
			// Zero fields are skipped, and h() uses the same checks so that the cached size stays
			// in step with the bytes written.
			if (this.width != 0) {
				output.a(1, this.width);
			}
			if (this.height != 0) {
				output.a(2, this.height);
			}
			if (this.depth != 0) {
				output.a(3, this.depth);

			}
		}

		public float getHeight() {
			return this.height;
		}

		public float getDepth() {
			return this.depth;
		}

		@Override
		public int h() {
			// Cached size; -1 means it has not been computed yet.
			int size = this.c;
			if (size != -1)

			{
				return size;
			}

			size = 0;
			if (this.width != 0) {
				size += com.google.a.g.b(1, this.width);
			}
			if (this.height != 0) {
				size += com.google.a.g.b(2, this.height);
			}
			if (this.depth != 0) {
				size += com.google.a.g.b(3, this.depth);

			}
			this.c = size;
			return size;
		}

		private static volatile com.google.a.v<Measure> PARSER;
	}

	public static abstract interface MeasureOrBuilder extends com.google.a.t {
	}
}
