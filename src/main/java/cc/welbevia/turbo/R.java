package cc.welbevia.turbo;

public final class R {
	private R() {}

	public static final class attr {
		private attr() {}

		public static final int enableLoad = 0x7f04023d;
		public static final int maxDragDistance = 0x7f040408;
	}

	public static final class dimen {
		private dimen() {}

		public static final int turbo_dp_22 = 0x7f070408;
		public static final int turbo_dp_4 = 0x7f070409;
		public static final int turbo_dp_48 = 0x7f07040a;
		public static final int turbo_sp_14 = 0x7f07040b;
	}

	public static final class drawable {
		private drawable() {}

		public static final int sample_footer_loading = 0x7f0805c6;
		public static final int sample_footer_loading_progress = 0x7f0805c7;
	}

	public static final class id {
		private id() {}

		public static final int loading_progress = 0x7f090795;
		public static final int loading_text = 0x7f090796;
		public static final int loading_view = 0x7f090797;
	}

	public static final class layout {
		private layout() {}

		public static final int footer_item_default_loading = 0x7f0c0144;
	}

	public static final class string {
		private string() {}

		public static final int app_name = 0x7f120192;
	}

	public static final class styleable {
		private styleable() {}

		public static final int[] TurboRecyclerView = { 0x7f04023d, 0x7f040408 };
		public static final int TurboRecyclerView_enableLoad = 0;
		public static final int TurboRecyclerView_maxDragDistance = 1;
	}
}
