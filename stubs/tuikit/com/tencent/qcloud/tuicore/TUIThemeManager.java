// Stand-in for TUIKit's TUIThemeManager (tuicore), which the registry does not serve: resolves theme attributes to
// resource ids and switches the language of TUIKit's texts (the locale of the given context's resources).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.Locale;

public class TUIThemeManager {
    private static final TUIThemeManager INSTANCE = new TUIThemeManager();

    public static TUIThemeManager getInstance() {
        return INSTANCE;
    }

    /** The resource an attribute of the context's theme points at, or 0 when the theme does not set it. */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrId, value, true)) return 0;
        return value.resourceId;
    }

    /** language: "zh", "en", "zh-traditional" or another language tag. */
    public void changeLanguage(Context context, String language) {
        if (language == null || language.isEmpty()) return;
        Locale locale = "zh-traditional".equals(language) ? Locale.TRADITIONAL_CHINESE
                : "zh".equals(language) ? Locale.SIMPLIFIED_CHINESE : Locale.forLanguageTag(language);
        Resources res = context.getApplicationContext() != null ? context.getApplicationContext().getResources() : context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
