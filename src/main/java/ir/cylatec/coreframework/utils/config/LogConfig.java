/*
 * Sets up the Logger library's Android output with a pretty format that hides thread info and
 * method lines. The tag is either the simple class name of a given object or a global tag.
 */
package ir.cylatec.coreframework.utils.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import ir.cylatec.coreframework.utils.common.StringUtils;

public class LogConfig {

    // Specific config instance of LOGGER util class
    public static void SpecificConfig(@NonNull Object self) {
        if (self != null) {
            String className = self.getClass().getSimpleName();
            // Clears earlier adapters first, so only this class-tagged adapter remains.
            // globalConfig adds an adapter without clearing, so calling it repeatedly stacks
            // adapters.
            Logger.clearLogAdapters();
            PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(0).tag(className).build();
            Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
        }
    }

    // Global config of LOGGER util class
    public static void globalConfig(@Nullable String overwriteTag) {
        String tag = "CoreFramework";
        // The tag stays "CoreFramework" unless StringUtils.isSpace accepts the override as
        // non-blank.
        if (!StringUtils.isSpace(overwriteTag)) tag = overwriteTag;
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(0).tag(tag).build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

}
