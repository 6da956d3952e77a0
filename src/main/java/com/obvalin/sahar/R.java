package com.obvalin.sahar;

public final class R {
    public static final class anim {
        public static final int mainfadein=0x7f040000;
        public static final int sat_item_anim_click=0x7f040001;
        public static final int sat_item_anticipate_interpolator=0x7f040002;
        public static final int sat_item_click_interpolator=0x7f040003;
        public static final int sat_item_in_rotate_interpolator=0x7f040004;
        public static final int sat_item_out_rotate_interpolator=0x7f040005;
        public static final int sat_item_overshoot_interpolator=0x7f040006;
        public static final int sat_main_rotate_left=0x7f040007;
        public static final int sat_main_rotate_right=0x7f040008;
        public static final int splashfadeout=0x7f040009;
    }
    public static final class array {
        public static final int fonts=0x7f0a0000;
        public static final int fonts_values=0x7f0a0001;
        public static final int size=0x7f0a0002;
        public static final int size_values=0x7f0a0003;
    }
    public static final class attr {
        public static final int closeOnClick=0x7f010001;
        public static final int expandDuration=0x7f010000;
        public static final int mainImage=0x7f010004;
        public static final int satelliteDistance=0x7f010003;
        public static final int totalSpacingDegree=0x7f010002;
    }
    public static final class dimen {
        public static final int dip10=0x7f090001;
        public static final int dip100000=0x7f090004;
        public static final int dip15=0x7f090002;
        public static final int dip20=0x7f090000;
        public static final int dip25=0x7f090003;
        public static final int dip5=0x7f090005;
    }
    public static final class drawable {
        public static final int azim=0x7f020000;
        public static final int back_progress=0x7f020001;
        public static final int back_progress2=0x7f020002;
        public static final int back_seekbar=0x7f020003;
        public static final int back_seekbar2=0x7f020004;
        public static final int book=0x7f020005;
        public static final int custom_btn_whiskey=0x7f020006;
        public static final int ic_action_search=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int icon=0x7f020009;
        public static final int index_bg=0x7f02000a;
        public static final int love=0x7f02000b;
        public static final int mainbg=0x7f02000c;
        public static final int mainbg_invert=0x7f02000d;
        public static final int marker=0x7f02000e;
        public static final int metalslider=0x7f02000f;
        public static final int moon=0x7f020010;
        public static final int pray=0x7f020011;
        public static final int r_ic=0x7f020012;
        public static final int rowpic=0x7f020013;
        public static final int sat_item=0x7f020014;
        public static final int sat_main=0x7f020015;
        public static final int splash=0x7f020016;
        public static final int start=0x7f020017;
        public static final int start_t=0x7f020018;
        public static final int stop=0x7f020019;
        public static final int styled_progress=0x7f02001a;
        public static final int styled_seek=0x7f02001b;
        public static final int sun=0x7f02001c;
        public static final int z_coffee=0x7f02001d;
        public static final int z_gesturecall=0x7f02001e;
        public static final int z_hafez=0x7f02001f;
        public static final int z_persiantv=0x7f020020;
        public static final int z_radioiran=0x7f020021;
        public static final int z_ringtones=0x7f020022;
        public static final int z_shakencall=0x7f020023;
        public static final int z_snake=0x7f020024;
    }
    public static final class id {
        public static final int RootView=0x7f0c001b;
        public static final int ScrollView01=0x7f0c0023;
        public static final int SecondaryProgress=0x01010000;
        public static final int about=0x7f0c0020;
        public static final int appVer=0x7f0c0002;
        public static final int bg=0x7f0c0021;
        public static final int bookText=0x7f0c0025;
        public static final int bookText2=0x7f0c0024;
        public static final int by=0x7f0c0003;
        public static final int chapter=0x7f0c0022;
        public static final int coffee=0x7f0c0013;
        public static final int color_picker_view=0x7f0c0032;
        public static final int day=0x7f0c001c;
        public static final int dot1=0x7f0c002c;
        public static final int dot2=0x7f0c002f;
        public static final int fMin=0x7f0c002e;
        public static final int fSec=0x7f0c0030;
        public static final int firstPicRow=0x7f0c0007;
        public static final int firstTextRow=0x7f0c000c;
        public static final int gestureCall=0x7f0c0015;
        public static final int hafez=0x7f0c0008;
        public static final int headFreq=0x7f0c0039;
        public static final int headline=0x7f0c0038;
        public static final int hex_val=0x7f0c0034;
        public static final int horizontalScrollView1=0x7f0c0006;
        public static final int imageView1=0x7f0c0001;
        public static final int min=0x7f0c002b;
        public static final int moon=0x7f0c0029;
        public static final int new_color_panel=0x7f0c0036;
        public static final int old_color_panel=0x7f0c0035;
        public static final int other=0x7f0c001d;
        public static final int persiantv=0x7f0c000a;
        public static final int play=0x7f0c0027;
        public static final int pray=0x7f0c001e;
        public static final int prayBg=0x7f0c003a;
        public static final int prayText=0x7f0c000d;
        public static final int progressBar1=0x7f0c002a;
        public static final int radioPlaying=0x7f0c003b;
        public static final int radioiran=0x7f0c0009;
        public static final int ringToneList=0x7f0c003c;
        public static final int ringtones=0x7f0c000b;
        public static final int sat_item=0x7f0c003d;
        public static final int sat_main=0x7f0c003e;
        public static final int scrollView1=0x7f0c0000;
        public static final int sec=0x7f0c002d;
        public static final int secondPicRow=0x7f0c0011;
        public static final int secondTextRow=0x7f0c0016;
        public static final int settings=0x7f0c001f;
        public static final int shakencall=0x7f0c0012;
        public static final int snake=0x7f0c0014;
        public static final int stop=0x7f0c0026;
        public static final int sun=0x7f0c0028;
        public static final int tableLayout1=0x7f0c0037;
        public static final int textView2=0x7f0c000e;
        public static final int textView3=0x7f0c000f;
        public static final int textView4=0x7f0c0010;
        public static final int textView5=0x7f0c0017;
        public static final int textView6=0x7f0c0018;
        public static final int textView7=0x7f0c0019;
        public static final int textView8=0x7f0c001a;
        public static final int text_hex_wrapper=0x7f0c0033;
        public static final int txt1=0x7f0c0004;
        public static final int txt2=0x7f0c0005;
        public static final int volumBar=0x7f0c0031;
    }
    public static final class integer {
        public static final int COLOR_BLACK=0x7f070000;
        public static final int COLOR_GREEN=0x7f070001;
    }
    public static final class layout {
        public static final int aboutdue=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int book_text=0x7f030002;
        public static final int dialog_color_picker=0x7f030003;
        public static final int index_row=0x7f030004;
        public static final int pray=0x7f030005;
        public static final int ringtone_player=0x7f030006;
        public static final int sat_item_cr=0x7f030007;
        public static final int sat_main=0x7f030008;
        public static final int splash=0x7f030009;
    }
    public static final class raw {
        public static final int a1=0x7f060000;
        public static final int a10=0x7f060001;
        public static final int a11=0x7f060002;
        public static final int a12=0x7f060003;
        public static final int a13=0x7f060004;
        public static final int a14=0x7f060005;
        public static final int a15=0x7f060006;
        public static final int a16=0x7f060007;
        public static final int a17=0x7f060008;
        public static final int a18=0x7f060009;
        public static final int a19=0x7f06000a;
        public static final int a2=0x7f06000b;
        public static final int a20=0x7f06000c;
        public static final int a21=0x7f06000d;
        public static final int a22=0x7f06000e;
        public static final int a23=0x7f06000f;
        public static final int a24=0x7f060010;
        public static final int a25=0x7f060011;
        public static final int a26=0x7f060012;
        public static final int a27=0x7f060013;
        public static final int a28=0x7f060014;
        public static final int a29=0x7f060015;
        public static final int a3=0x7f060016;
        public static final int a30=0x7f060017;
        public static final int a4=0x7f060018;
        public static final int a41=0x7f060019;
        public static final int a42=0x7f06001a;
        public static final int a43=0x7f06001b;
        public static final int a44=0x7f06001c;
        public static final int a45=0x7f06001d;
        public static final int a46=0x7f06001e;
        public static final int a5=0x7f06001f;
        public static final int a6=0x7f060020;
        public static final int a7=0x7f060021;
        public static final int a8=0x7f060022;
        public static final int a9=0x7f060023;
        public static final int s1=0x7f060024;
        public static final int s10=0x7f060025;
        public static final int s11=0x7f060026;
        public static final int s12=0x7f060027;
        public static final int s13=0x7f060028;
        public static final int s14=0x7f060029;
        public static final int s15=0x7f06002a;
        public static final int s16=0x7f06002b;
        public static final int s17=0x7f06002c;
        public static final int s18=0x7f06002d;
        public static final int s19=0x7f06002e;
        public static final int s2=0x7f06002f;
        public static final int s20=0x7f060030;
        public static final int s21=0x7f060031;
        public static final int s22=0x7f060032;
        public static final int s24=0x7f060033;
        public static final int s25=0x7f060034;
        public static final int s26=0x7f060035;
        public static final int s27=0x7f060036;
        public static final int s28=0x7f060037;
        public static final int s29=0x7f060038;
        public static final int s3=0x7f060039;
        public static final int s30=0x7f06003a;
        public static final int s4=0x7f06003b;
        public static final int s41=0x7f06003c;
        public static final int s42=0x7f06003d;
        public static final int s43=0x7f06003e;
        public static final int s45=0x7f06003f;
        public static final int s46=0x7f060040;
        public static final int s5=0x7f060041;
        public static final int s6=0x7f060042;
        public static final int s7=0x7f060043;
        public static final int s8=0x7f060044;
        public static final int s9=0x7f060045;
    }
    public static final class string {
        public static final int allmycalls=0x7f08001a;
        public static final int app_name=0x7f080001;
        public static final int app_ver=0x7f08000e;
        public static final int chessTimer=0x7f080012;
        public static final int coffee=0x7f08001b;
        public static final int color1_summary=0x7f080006;
        public static final int color1_title=0x7f080005;
        public static final int color2_summary=0x7f080008;
        public static final int color2_title=0x7f080007;
        public static final int color3_summary=0x7f08000a;
        public static final int color3_title=0x7f080009;
        public static final int color4_summary=0x7f08000c;
        public static final int color4_title=0x7f08000b;
        public static final int dialog_color_picker=0x7f080002;
        public static final int empty=0x7f08000d;
        public static final int gestureCall=0x7f08001e;
        public static final int hafez=0x7f08001f;
        public static final int hello=0x7f080000;
        public static final int hello_world=0x7f08000f;
        public static final int lots=0x7f080020;
        public static final int lots2=0x7f080021;
        public static final int lots3=0x7f080022;
        public static final int lots4=0x7f080023;
        public static final int lots5=0x7f080024;
        public static final int menu_settings=0x7f080010;
        public static final int morebattery=0x7f080018;
        public static final int noCall=0x7f080014;
        public static final int ostantv=0x7f080017;
        public static final int otherApps=0x7f080011;
        public static final int persiantv=0x7f080016;
        public static final int pizza=0x7f08001c;
        public static final int pref_category=0x7f080004;
        public static final int press_color_to_apply=0x7f080003;
        public static final int radioiran=0x7f080019;
        public static final int ringtones=0x7f08001d;
        public static final int shakeNCall=0x7f080015;
        public static final int snake=0x7f080013;
        public static final int ver=0x7f080025;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b0001;
        public static final int DownUpActivity=0x7f0b0003;
        public static final int btnStyleWhiskey=0x7f0b0002;
    }
    public static final class styleable {
        /** Attributes that can be used with a SatelliteMenu. */
        public static final int[] SatelliteMenu={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int SatelliteMenu_closeOnClick=1;
        public static final int SatelliteMenu_expandDuration=0;
        public static final int SatelliteMenu_mainImage=4;
        public static final int SatelliteMenu_satelliteDistance=3;
        public static final int SatelliteMenu_totalSpacingDegree=2;
    }
    public static final class xml {
        public static final int prefs=0x7f050000;
        public static final int settings=0x7f050001;
    }
}
