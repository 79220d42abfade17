/*
 * Every field defaults to null, zero or false. No flag is derived from another, so hasMore,
 * hasNext and hasNextPage each hold only what was given.
 */
package result

/** A page of a list as the backend serves it: {"list":[...],"pageInfo":{...}}. */
class PageData<T>(val list: MutableList<T>? = null, val pageInfo: PageInfo? = null, val summary: Summary? = null) {
    class Summary(val amount: Double? = null)

    class PageInfo(
        val page: Int = 0, val size: Int = 0, val total: Int = 0, val currentPage: Int = 0, val nextPage: Int = 0,
        val hasMore: Boolean = false, val hasNext: Boolean = false, val hasNextPage: Boolean = false
    )
}
