/*
 * Maps string resource names to fixed integer identifiers, so code can refer to text by constant
 * rather than by literal. The class holds only static final int fields, with no methods or state.
 * Callers pass one of these values to the Android resource API, such as Context.getString or
 * Resources.getString, which looks up the text for the current configuration. Each value is
 * distinct, and the values rise in the same order as the names sort alphabetically.
 */
package com.google.android.material;

/**
 * Declared final and holding only constants, so there is nothing to extend. Every field is a
 * compile-time constant, which Java copies into each class that reads it, so a changed value
 * reaches a caller only after that caller is recompiled.
 */
public final class R$string {
    /**
     * The abc_ entries run in unbroken steps of one, from 2131820546 here to 2131820572 on the
     * toolbar collapse description, twenty-seven identifiers in all.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    /**
     * After the abc_ block the sequence jumps from 2131820572 to 2131820597. Identifiers are
     * therefore not contiguous across the class, and no code should compute one from another by
     * arithmetic.
     */
    public static final int appbar_scrolling_view_behavior = 2131820597;
    public static final int bottom_sheet_behavior = 2131820623;
    /**
     * The three character_counter entries are consecutive, 2131820633 to 2131820635, and sort
     * among the other names starting with c.
     */
    public static final int character_counter_content_description = 2131820633;
    public static final int character_counter_overflowed_content_description = 2131820634;
    public static final int character_counter_pattern = 2131820635;
    public static final int chip_text = 2131820645;
    public static final int clear_text_end_icon_content_description = 2131820648;
    public static final int error_icon_content_description = 2131820731;
    public static final int exposed_dropdown_menu_content_description = 2131820746;
    public static final int fab_transformation_scrim_behavior = 2131820747;
    public static final int fab_transformation_sheet_behavior = 2131820748;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820795;
    public static final int icon_content_description = 2131820829;
    public static final int mtrl_badge_numberless_content_description = 2131820916;
    public static final int mtrl_chip_close_icon_content_description = 2131820917;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820918;
    /**
     * The mtrl_picker entries form the longest consecutive run here, 2131820919 through
     * 2131820949, which is thirty-one identifiers. The badge, chip and picker mtrl_ names together
     * make one unbroken block starting at 2131820916.
     */
    public static final int mtrl_picker_a11y_next_month = 2131820919;
    public static final int mtrl_picker_a11y_prev_month = 2131820920;
    public static final int mtrl_picker_announce_current_selection = 2131820921;
    public static final int mtrl_picker_cancel = 2131820922;
    public static final int mtrl_picker_confirm = 2131820923;
    public static final int mtrl_picker_date_header_selected = 2131820924;
    public static final int mtrl_picker_date_header_title = 2131820925;
    public static final int mtrl_picker_date_header_unselected = 2131820926;
    public static final int mtrl_picker_day_of_week_column_header = 2131820927;
    public static final int mtrl_picker_invalid_format = 2131820928;
    public static final int mtrl_picker_invalid_format_example = 2131820929;
    public static final int mtrl_picker_invalid_format_use = 2131820930;
    public static final int mtrl_picker_invalid_range = 2131820931;
    public static final int mtrl_picker_navigate_to_year_description = 2131820932;
    public static final int mtrl_picker_out_of_range = 2131820933;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820934;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820935;
    public static final int mtrl_picker_range_header_selected = 2131820936;
    public static final int mtrl_picker_range_header_title = 2131820937;
    public static final int mtrl_picker_range_header_unselected = 2131820938;
    public static final int mtrl_picker_save = 2131820939;
    public static final int mtrl_picker_text_input_date_hint = 2131820940;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820941;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820942;
    public static final int mtrl_picker_text_input_day_abbr = 2131820943;
    public static final int mtrl_picker_text_input_month_abbr = 2131820944;
    public static final int mtrl_picker_text_input_year_abbr = 2131820945;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820946;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820947;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820948;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820949;
    /**
     * The password toggle description and the four path_password entries that follow are
     * consecutive, 2131820978 through 2131820982.
     */
    public static final int password_toggle_content_description = 2131820978;
    public static final int path_password_eye = 2131820979;
    public static final int path_password_eye_mask_strike_through = 2131820980;
    public static final int path_password_eye_mask_visible = 2131820981;
    public static final int path_password_strike_through = 2131820982;
    public static final int search_menu_title = 2131821039;
    /**
     * Highest value in the class, reached after a gap from 2131821039 on search_menu_title. Code
     * should refer to it by this name rather than by copying the number, so that callers stay tied
     * to the field.
     */
    public static final int status_bar_notification_info_overflow = 2131821080;
}
