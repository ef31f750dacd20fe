/*
 * Holds public static image-loading settings that any code can reassign: a placeholder drawable
 * id, memory caching off and disk caching on.
 */
package ir.cylatec.coreframework.utils.config;

import ir.cylatec.coreframework.R;

public class GlideConfig {

    public static int PLACEHOLDER_DRAWABLE_ID = R.drawable.placeholder; // Glide placeholder resource
    public static Boolean ENABLE_MEMORY_CACHE = false;
    public static Boolean ENABLE_DISK_CACHE = true;
}
