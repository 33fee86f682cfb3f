package com.fenlera.vtms.mobile;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int ic_tmoney_logo = 0x7f0804ca;
    }

    public static final class raw {
        private raw() {}

        public static final int alert                 = 0x7f100000;
        public static final int beep                  = 0x7f100001;
        public static final int coin                  = 0x7f100003;
        public static final int connection_success    = 0x7f100004;

        public static final int in = 0x7f100007;
        public static final int new_pre_payment_success = 0x7f100008;
        public static final int off_the_bus = 0x7f100009;
        public static final int on_the_bus = 0x7f10000b;
        public static final int out = 0x7f10000c;
        public static final int pass = 0x7f10000d;
        public static final int same_vehicle = 0x7f100011;
        public static final int signal = 0x7f100012;
        public static final int spaceline = 0x7f100013;

        public static final int step_back             = 0x7f100014;

        public static final int transfer              = 0x7f100016;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 0x7f110293;
    }

    public static final class xml {
        private xml() {}

        public static final int provider_paths = 0x7f14000e;
    }
}
