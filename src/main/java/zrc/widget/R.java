package zrc.widget;

public final class R {

	private R() {
	}

	public static final class attr {
		public static final int font = 2130903214;
		public static final int fontProviderAuthority = 2130903216;
		public static final int fontProviderCerts = 2130903217;
		public static final int fontProviderFetchStrategy = 2130903218;
		public static final int fontProviderFetchTimeout = 2130903219;
		public static final int fontProviderPackage = 2130903220;
		public static final int fontProviderQuery = 2130903221;
		public static final int fontStyle = 2130903222;
		public static final int fontWeight = 2130903223;
		
		private attr() {
		}
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 2130968576;
		
		private bool() {
		}
	}

	public static final class color {
		public static final int notification_action_color_filter = 2131034241;
		public static final int notification_icon_bg_color = 2131034242;
		public static final int ripple_material_light = 2131034270;
		public static final int secondary_text_default_material_light = 2131034272;
		
		private color() {
		}
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 2131099777;
		public static final int compat_button_inset_vertical_material = 2131099778;
		public static final int compat_button_padding_horizontal_material = 2131099779;
		public static final int compat_button_padding_vertical_material = 2131099780;
		public static final int compat_control_corner_material = 2131099781;
		public static final int notification_action_icon_size = 2131099803;
		public static final int notification_action_text_size = 2131099804;
		public static final int notification_big_circle_margin = 2131099805;
		public static final int notification_content_margin_start = 2131099806;
		public static final int notification_large_icon_height = 2131099807;
		public static final int notification_large_icon_width = 2131099808;
		public static final int notification_main_column_padding_top = 2131099809;
		public static final int notification_media_narrow_margin = 2131099810;
		public static final int notification_right_icon_size = 2131099811;
		public static final int notification_right_side_padding_top = 2131099812;
		public static final int notification_small_icon_background_padding = 2131099813;
		public static final int notification_small_icon_size_as_large = 2131099814;
		public static final int notification_subtext_size = 2131099815;
		public static final int notification_top_pad = 2131099816;
		public static final int notification_top_pad_large_text = 2131099817;
		
		private dimen() {
		}
	}

	public static final class drawable {
		public static final int notification_action_background = 2131165735;
		public static final int notification_bg = 2131165736;
		public static final int notification_bg_low = 2131165737;
		public static final int notification_bg_low_normal = 2131165738;
		public static final int notification_bg_low_pressed = 2131165739;
		public static final int notification_bg_normal = 2131165740;
		public static final int notification_bg_normal_pressed = 2131165741;
		public static final int notification_icon_background = 2131165742;
		public static final int notification_template_icon_bg = 2131165743;
		public static final int notification_template_icon_low_bg = 2131165744;
		public static final int notification_tile_bg = 2131165745;
		public static final int notify_panel_notification_icon_bg = 2131165746;
		
		private drawable() {
		}
	}

	public static final class id {
		public static final int action_container = 2131230765;
		public static final int action_divider = 2131230768;
		public static final int action_image = 2131230769;
		public static final int action_text = 2131230775;
		public static final int actions = 2131230777;
		public static final int async = 2131230793;
		public static final int blocking = 2131230799;
		public static final int chronometer = 2131230923;
		public static final int forever = 2131230974;
		public static final int icon = 2131230991;
		public static final int icon_group = 2131230992;
		public static final int info = 2131231062;
		public static final int italic = 2131231070;
		public static final int line1 = 2131231095;
		public static final int line3 = 2131231096;
		public static final int normal = 2131231173;
		public static final int notification_background = 2131231175;
		public static final int notification_main_column = 2131231176;
		public static final int notification_main_column_container = 2131231177;
		public static final int right_icon = 2131231214;
		public static final int right_side = 2131231215;
		public static final int text = 2131231312;
		public static final int text2 = 2131231314;
		public static final int time = 2131231377;
		public static final int title = 2131231378;

		private id() {
		}
	}

	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 2131296265;

		private integer() {
		}
	}

	public static final class layout {
		public static final int notification_action = 2131427423;
		public static final int notification_action_tombstone = 2131427424;
		public static final int notification_template_custom_big = 2131427431;
		public static final int notification_template_icon_group = 2131427432;
		public static final int notification_template_part_chronometer = 2131427436;
		public static final int notification_template_part_time = 2131427437;

		private layout() {
		}
	}

	public static final class anim {
		public static final int bottomitem_in = 2130771982;
		public static final int topitem_in = 2130771987;

		private anim() {
		}
	}

	public static final class string {
		public static final int day;
		public static final int hour;
		public static final int list_freshing_msg;
		public static final int list_loading_msg;
		public static final int minute;
		public static final int second;
		public static final int status_bar_notification_info_overflow;
		
		private string() {
		}

		static
		{
			/** 天 */
			day = 2131624125;
			/** 小时 */
			hour = 2131624184;
			/** 刷新ing */
			list_freshing_msg = 2131624221;
			/** 加载ing */
			list_loading_msg = 2131624223;
			/** 分钟 */
			minute = 2131624246;
			/** 秒 */
			second = 2131624339;
			/** 通知*/
			status_bar_notification_info_overflow = 2131624404;
		}
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 2131689757;
		public static final int TextAppearance_Compat_Notification_Info = 2131689758;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131689760;
		public static final int TextAppearance_Compat_Notification_Time = 2131689763;
		public static final int TextAppearance_Compat_Notification_Title = 2131689765;
		public static final int Widget_Compat_NotificationActionContainer = 2131689888;
		public static final int Widget_Compat_NotificationActionText = 2131689889;
		
		private style() {
		}
	}

	public static final class styleable {
		public static final int FontFamilyFont_font = 0;
		public static final int FontFamilyFont_fontStyle = 1;
		public static final int FontFamilyFont_fontWeight = 2;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int ListView_android_divider = 1;
		public static final int ListView_android_dividerHeight = 2;
		public static final int ListView_android_entries = 0;
		public static final int ListView_android_footerDividersEnabled = 4;
		public static final int ListView_android_headerDividersEnabled = 3;
		public static final int[] FontFamily = new int[]{2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221};
		public static final int[] FontFamilyFont = new int[]{2130903214, 2130903222, 2130903223};
		public static final int[] ListView = new int[]{16842930, 16843049, 16843050, 16843310, 16843311, 16843458, 16843459};
		public static final int ListView_android_overScrollFooter = 6;
		public static final int ListView_android_overScrollHeader = 5;
		public static final int[] ZrcAbsListView;
		public static final int ZrcAbsListView_android_cacheColorHint = 5;
		public static final int ZrcAbsListView_android_choiceMode = 6;
		public static final int ZrcAbsListView_android_drawSelectorOnTop = 1;
		public static final int ZrcAbsListView_android_listSelector = 0;
		public static final int ZrcAbsListView_android_scrollingCache = 3;
		public static final int ZrcAbsListView_android_smoothScrollbar = 7;
		public static final int ZrcAbsListView_android_stackFromBottom = 2;
		public static final int ZrcAbsListView_android_transcriptMode = 4;
		
		private styleable() {
		}

		static {
			ZrcAbsListView = new int[]{16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843051, 16843313};
		}
	}
}
