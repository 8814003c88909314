// Stands in for banner 1.4's BannerConfig: the style constant the app names.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
