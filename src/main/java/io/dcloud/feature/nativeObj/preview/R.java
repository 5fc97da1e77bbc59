package io.dcloud.feature.nativeObj.preview;

/**
 *  An helper class to contain all res identifiers in compile time, just like Android SDK gen R.java in java project.
 *  !!! Generated in build time !!!
 */
public final class R {
	private R() {}
	public static final class anim {
		public static int uni_app_image_dialog_enter = 2130772000;
		public static int uni_app_image_dialog_exit = 2130772001;
		public static int uni_app_image_fade_in = 2130772002;
		public static int uni_app_image_fade_out = 2130772003;
		private anim() {}
	}
	public static final class attr {
		public static int image_color = 2130903499;
		public static int image_gallery_select_shade = 2130903500;
		public static int image_gallery_span_count = 2130903501;
		public static int image_stroke_color = 2130903502;
		private attr() {}
	}
	public static final class color {
		public static int image_color_accent = 2131034223;
		public static int image_color_black = 2131034224;
		public static int image_color_blue = 2131034225;
		public static int image_color_cyan = 2131034226;
		public static int image_color_green = 2131034227;
		public static int image_color_primary = 2131034228;
		public static int image_color_purple = 2131034229;
		public static int image_color_red = 2131034230;
		public static int image_color_white = 2131034231;
		public static int image_color_yellow = 2131034232;
		public static int uni_app_dcloud_gallery_default_text_color = 2131034345;
		public static int uni_app_image_color_backgroud = 2131034346;
		public static int uni_app_image_color_text = 2131034347;
		private color() {}
	}
	public static final class dimen {
		public static int image_color = 2131099804;
		public static int image_color_margin = 2131099805;
		public static int image_mode_space = 2131099806;
		private dimen() {}
	}
	public static final class drawable {
		public static int uni_app_dcloud_circle_white_progress = 2131165361;
		public static int uni_app_dcloud_dialog_loading = 2131165362;
		public static int uni_app_dcloud_gallery_action_btn = 2131165363;
		public static int uni_app_dcloud_gallery_btn_selected = 2131165364;
		public static int uni_app_dcloud_gallery_btn_selected_drawable = 2131165365;
		public static int uni_app_dcloud_gallery_btn_unselected = 2131165366;
		public static int uni_app_dcloud_gallery_default_check = 2131165367;
		public static int uni_app_dcloud_gallery_default_image = 2131165368;
		public static int uni_app_dcloud_gallery_ic_back = 2131165369;
		public static int uni_app_dcloud_gallery_text_indicator = 2131165370;
		public static int uni_app_dcloud_gallery_video = 2131165371;
		public static int uni_app_dcloud_snow_white = 2131165372;
		public static int uni_app_dcloud_snow_white_progress = 2131165373;
		public static int uni_app_image_bg_bottom = 2131165374;
		public static int uni_app_image_bg_edit_check = 2131165375;
		public static int uni_app_image_bg_top = 2131165376;
		public static int uni_app_image_btn_finish = 2131165377;
		public static int uni_app_image_btn_undo = 2131165378;
		public static int uni_app_image_edit_cursor = 2131165379;
		public static int uni_app_image_edit_trans_background = 2131165380;
		private drawable() {}
	}
	public static final class id {
		public static int bar_title = 2131230809;
		public static int bg = 2131230815;
		public static int bottom = 2131230818;
		public static int btn_back = 2131230828;
		public static int btn_clip = 2131230829;
		public static int btn_text = 2131230833;
		public static int btn_undo = 2131230834;
		public static int category_btn = 2131230841;
		public static int cb_box = 2131230842;
		public static int cb_original = 2131230843;
		public static int cg_colors = 2131230849;
		public static int check_image = 2131230853;
		public static int check_layout = 2131230854;
		public static int check_origin_image = 2131230855;
		public static int check_origin_image_layout = 2131230856;
		public static int cover = 2131230887;
		public static int cr_red = 2131230888;
		public static int cr_white = 2131230889;
		public static int dcloud_image_edit_foot = 2131230896;
		public static int dcloud_image_edit_head = 2131230897;
		public static int dialog_title = 2131230915;
		public static int done = 2131230923;
		public static int et_text = 2131230946;
		public static int footer = 2131230971;
		public static int gallery_preview_edit = 2131230976;
		public static int gif_info = 2131230979;
		public static int ib_clip_cancel = 2131230995;
		public static int ib_clip_done = 2131230996;
		public static int ib_clip_rotate = 2131230997;
		public static int image_btn_enable = 2131231006;
		public static int image_canvas = 2131231007;
		public static int image_menu_done = 2131231008;
		public static int image_rv_menu = 2131231009;
		public static int indicator = 2131231012;
		public static int layout_footer = 2131231034;
		public static int layout_op_sub = 2131231035;
		public static int loading = 2131231052;
		public static int loading_background = 2131231053;
		public static int mask_view = 2131231054;
		public static int media_image = 2131231077;
		public static int name = 2131231114;
		public static int path = 2131231144;
		public static int photoview = 2131231150;
		public static int play_view = 2131231152;
		public static int preview = 2131231157;
		public static int progressBar = 2131231158;
		public static int rb_doodle = 2131231163;
		public static int rb_mosaic = 2131231164;
		public static int rb_select = 2131231165;
		public static int recycler_view = 2131231167;
		public static int rg_modes = 2131231170;
		public static int root = 2131231175;
		public static int rv_images = 2131231179;
		public static int select_origin_image_text = 2131231203;
		public static int select_text = 2131231204;
		public static int size = 2131231214;
		public static int textView_gif = 2131231275;
		public static int textView_size = 2131231276;
		public static int textview_1 = 2131231286;
		public static int title = 2131231288;
		public static int top = 2131231292;
		public static int tv_album_folder = 2131231308;
		public static int tv_cancel = 2131231314;
		public static int tv_clip_reset = 2131231315;
		public static int tv_done = 2131231319;
		public static int tv_name = 2131231324;
		public static int tv_preview = 2131231325;
		public static int video_info = 2131231340;
		public static int viewpager = 2131231352;
		public static int vs_op = 2131231358;
		public static int vs_op_sub = 2131231359;
		public static int vs_tips_stub = 2131231363;
		private id() {}
	}
	public static final class layout {
		public static int uni_app_dcloud_dialog_loading = 2131427444;
		public static int uni_app_dcloud_gallery_folders_view_item = 2131427445;
		public static int uni_app_dcloud_gallery_media_view_item = 2131427446;
		public static int uni_app_dcloud_gallery_picker_actionbar = 2131427447;
		public static int uni_app_dcloud_gallery_picker_main = 2131427448;
		public static int uni_app_dcloud_gallery_preview_actionbar = 2131427449;
		public static int uni_app_dcloud_gallery_preview_bottombar = 2131427450;
		public static int uni_app_dcloud_gallery_preview_fragment_item = 2131427451;
		public static int uni_app_dcloud_gallery_preview_main = 2131427452;
		public static int uni_app_dcloud_gallery_system_pick_activity = 2131427453;
		public static int uni_app_dcloud_snow_white_progress = 2131427454;
		public static int uni_app_image_color_layout = 2131427455;
		public static int uni_app_image_edit_activity = 2131427456;
		public static int uni_app_image_edit_clip_layout = 2131427457;
		public static int uni_app_image_edit_opt_layout = 2131427458;
		public static int uni_app_image_gallery_activity = 2131427459;
		public static int uni_app_image_inc_gallery_request_permission = 2131427460;
		public static int uni_app_image_layout_gallery_menu_item = 2131427461;
		public static int uni_app_image_layout_gallery_pop = 2131427462;
		public static int uni_app_image_layout_image = 2131427463;
		public static int uni_app_image_text_dialog = 2131427464;
		private layout() {}
	}
	public static final class menu {
		public static int uni_app_image_menu_gallery = 2131492864;
		private menu() {}
	}
	public static final class mipmap {
		public static int uni_app_dcloud_gallery_edit_back = 2131558400;
		public static int uni_app_dcloud_gallery_edit_cancel = 2131558401;
		public static int uni_app_dcloud_gallery_edit_clip = 2131558402;
		public static int uni_app_dcloud_gallery_edit_doodle = 2131558403;
		public static int uni_app_dcloud_gallery_edit_mosaic = 2131558404;
		public static int uni_app_dcloud_gallery_edit_ok = 2131558405;
		public static int uni_app_dcloud_gallery_edit_revert = 2131558406;
		public static int uni_app_dcloud_gallery_edit_rotate = 2131558407;
		public static int uni_app_dcloud_gallery_edit_text = 2131558408;
		public static int uni_app_image_ic_adjust = 2131558409;
		public static int uni_app_image_ic_delete = 2131558410;
		public static int uni_app_image_ic_undo = 2131558411;
		public static int uni_app_image_ic_undo_disable = 2131558412;
		private mipmap() {}
	}
	public static final class string {
		public static int dcloud_dialog_loading = 2131755071;
		public static int dcloud_gallery_Next = 2131755077;
		public static int dcloud_gallery_all_dir_name = 2131755078;
		public static int dcloud_gallery_all_image = 2131755079;
		public static int dcloud_gallery_all_video = 2131755080;
		public static int dcloud_gallery_cant_play_video = 2131755081;
		public static int dcloud_gallery_count_string = 2131755082;
		public static int dcloud_gallery_done = 2131755083;
		public static int dcloud_gallery_edit = 2131755084;
		public static int dcloud_gallery_edit_image_all_photo = 2131755085;
		public static int dcloud_gallery_edit_image_cancel = 2131755086;
		public static int dcloud_gallery_edit_image_clip = 2131755087;
		public static int dcloud_gallery_edit_image_done = 2131755088;
		public static int dcloud_gallery_edit_image_doodle = 2131755089;
		public static int dcloud_gallery_edit_image_enable_storage_permission = 2131755090;
		public static int dcloud_gallery_edit_image_enable_storage_tips = 2131755091;
		public static int dcloud_gallery_edit_image_mosaic = 2131755092;
		public static int dcloud_gallery_edit_image_mosaic_tip = 2131755093;
		public static int dcloud_gallery_edit_image_original = 2131755094;
		public static int dcloud_gallery_edit_image_preview = 2131755095;
		public static int dcloud_gallery_edit_image_reset = 2131755096;
		public static int dcloud_gallery_edit_image_rotate = 2131755097;
		public static int dcloud_gallery_edit_image_text = 2131755098;
		public static int dcloud_gallery_edit_image_undo = 2131755099;
		public static int dcloud_gallery_library_name = 2131755100;
		public static int dcloud_gallery_msg_amount_limit = 2131755101;
		public static int dcloud_gallery_msg_size_limit = 2131755102;
		public static int dcloud_gallery_permission_explainer = 2131755103;
		public static int dcloud_gallery_permission_grant_button = 2131755104;
		public static int dcloud_gallery_preview = 2131755105;
		public static int dcloud_gallery_read_external_storage = 2131755106;
		public static int dcloud_gallery_select = 2131755107;
		public static int dcloud_gallery_select_image_title = 2131755108;
		public static int dcloud_gallery_select_null = 2131755109;
		public static int dcloud_gallery_select_title = 2131755110;
		public static int dcloud_gallery_select_video_title = 2131755111;
		public static int dcloud_gallery_video = 2131755112;
		public static int dcloud_gallery_video_dir_name = 2131755113;
		private string() {}
	}
	public static final class style {
		public static int Default_Light = 2131820775;
		public static int ImageDialogAnimation = 2131820777;
		public static int ImageEditTheme = 2131820778;
		public static int ImageGalleryTheme = 2131820779;
		public static int ImageTextDialog = 2131820780;
		public static int SystemPickTheme = 2131820843;
		private style() {}
	}
	public static final class styleable {
		public static int[] IMGColorRadio = { 2130903499, 2130903502 };
		public static int IMGColorRadio_image_color = 0;
		public static int IMGColorRadio_image_stroke_color = 1;
		private styleable() {}
	}
}
