package de.melribex.schule.biologie.genetischercode;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int color_background=0x7f050000;
        public static final int color_link_text=0x7f050002;
        public static final int color_text=0x7f050001;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int button1=0x7f080002;
        public static final int button2=0x7f080008;
        public static final int button3=0x7f080009;
        public static final int button4=0x7f08000a;
        public static final int item1=0x7f08000c;
        public static final int item2=0x7f08000d;
        public static final int layout_root=0x7f080000;
        public static final int linearLayout1=0x7f080005;
        public static final int relativeLayout1=0x7f080004;
        public static final int scrollView1=0x7f080003;
        public static final int textView1=0x7f080001;
        public static final int textView2=0x7f080006;
        public static final int textView3=0x7f080007;
        public static final int view1=0x7f08000b;
    }
    public static final class layout {
        public static final int b_to_as=0x7f030000;
        public static final int impressum=0x7f030001;
        public static final int main=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int impressum_text=0x7f040007;
        public static final int main_exit=0x7f040008;
        public static final int main_impressum=0x7f040006;
        public static final int main_intro_text=0x7f040001;
        public static final int main_uebersetzer_as=0x7f040005;
        public static final int main_uebersetzer_b=0x7f040004;
        public static final int main_uebersetzer_h1=0x7f040002;
        public static final int main_uebersetzer_text=0x7f040003;
        public static final int menu_main=0x7f040009;
    }
    public static final class style {
        public static final int h1=0x7f060000;
    }
}
