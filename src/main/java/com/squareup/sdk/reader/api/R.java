package com.squareup.sdk.reader.api;

public final class R {
  private R() {}

  public static final class anim {
    public static int api_activity_enter=0x7f01000c;
    public static int card_enter=0x7f010019;
    public static int card_exit=0x7f01001a;
    public static int clear_signature=0x7f01001b;
    public static int fade_entrance=0x7f010020;
    public static int fade_exit=0x7f010021;
    public static int fade_in_short=0x7f010022;
    public static int fade_out_short=0x7f010023;
    public static int grow_fade_in=0x7f010025;
    public static int grow_fade_out=0x7f010026;
    public static int launch_enter_bottom_left=0x7f010027;
    public static int launch_enter_top_left=0x7f010028;
    public static int launch_leave_bottom_left=0x7f010029;
    public static int launch_leave_top_left=0x7f01002a;
    public static int market_blade_anim_in=0x7f010035;
    public static int market_blade_anim_out=0x7f010036;
    public static int market_modal_popover_anim_disappear=0x7f010037;
    public static int market_modal_sheet_anim_down=0x7f010038;
    public static int market_modal_sheet_anim_up=0x7f010039;
    public static int scrim_enter=0x7f01003d;
    public static int scrim_exit=0x7f01003e;
    public static int sheet_enter=0x7f01003f;
    public static int sheet_exit=0x7f010040;
    public static int slide_in_bottom_opaque=0x7f010041;
    public static int slide_in_from_left=0x7f010042;
    public static int slide_in_from_right=0x7f010043;
    public static int slide_out_bottom_opaque=0x7f010044;
    public static int slide_out_to_left=0x7f010045;
    public static int slide_out_to_right=0x7f010046;
    public static int stay_put=0x7f010047;
    public static int tooltip_dialog_enter=0x7f010048;
    public static int tooltip_dialog_exit=0x7f010049;

    private anim() {}
  }

  public static final class animator {
    public static int payment_prompt_card=0x7f020021;
    public static int payment_prompt_card_market=0x7f020022;

    private animator() {}
  }

  public static final class array {
    public static int activation_legal_url_names_ca=0x7f030000;
    public static int activation_legal_url_names_jp=0x7f030001;
    public static int activation_legal_url_names_other=0x7f030002;
    public static int activation_legal_url_names_us=0x7f030003;
    public static int activation_legal_urls_ca=0x7f030004;
    public static int activation_legal_urls_other=0x7f030005;
    public static int activation_legal_urls_us=0x7f030006;
    public static int bank_account_types=0x7f030007;
    public static int ca_province_abbrevs=0x7f030008;
    public static int ca_provinces=0x7f030009;
    public static int configure_profiles_settings_page_search_tags_all_regions=0x7f03000a;
    public static int customer_management_settings_page_search_tags_all_regions=0x7f03000b;
    public static int day_of_week_abbreviations=0x7f03000c;
    public static int duration_hour_options=0x7f03000d;
    public static int duration_minute_options=0x7f03000e;
    public static int es_province_abbrevs=0x7f03000f;
    public static int es_provinces=0x7f030010;
    public static int ie_counties=0x7f030012;
    public static int item_appearance_settings_page_search_tags_all_regions=0x7f030013;
    public static int item_suggestion_icons_beauty_and_personal_care=0x7f030014;
    public static int item_suggestion_icons_casual_use_charities_education_membership=0x7f030015;
    public static int item_suggestion_icons_food_and_drink=0x7f030016;
    public static int item_suggestion_icons_health_care_and_fitness=0x7f030017;
    public static int item_suggestion_icons_home_and_repair=0x7f030018;
    public static int item_suggestion_icons_leisure_and_entertainment=0x7f030019;
    public static int item_suggestion_icons_professional_services=0x7f03001a;
    public static int item_suggestion_icons_retail=0x7f03001b;
    public static int item_suggestion_icons_transportation=0x7f03001c;
    public static int item_suggestion_titles_beauty_and_personal_care=0x7f03001d;
    public static int item_suggestion_titles_casual_use_charities_education_membership=0x7f03001e;
    public static int item_suggestion_titles_food_and_drink=0x7f03001f;
    public static int item_suggestion_titles_health_care_and_fitness=0x7f030020;
    public static int item_suggestion_titles_home_and_repair=0x7f030021;
    public static int item_suggestion_titles_leisure_and_entertainment=0x7f030022;
    public static int item_suggestion_titles_professional_services=0x7f030023;
    public static int item_suggestion_titles_retail=0x7f030024;
    public static int item_suggestion_titles_transportation=0x7f030025;
    public static int market_hue_slider_gradient_colors=0x7f030026;
    public static int photo_sources=0x7f030027;
    public static int refund_reasons=0x7f030028;
    public static int rewards_and_referrals_page_search_tags_all_regions=0x7f030029;
    public static int sign_up_settings_page_search_tags_all_regions=0x7f03002a;
    public static int us_state_abbrevs=0x7f03002b;
    public static int us_states=0x7f03002c;

    private array() {}
  }
}
