/*
 * Groups cache key strings and a default page size of 20 as compile-time constants.
 */
package app.constants

object AppConstants {
    object CacheKeys {
        const val PAGE = "page"
        const val SIZE = "size"
        const val SWITCH_DOMAIN = "switch_domain"
        const val SWITCH_DOMAIN_APP = "switch_domain:app"
    }

    /**
     * 分页相关常量
     */
    object PageDefaults {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
