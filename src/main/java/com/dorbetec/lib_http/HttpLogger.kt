/*
 * Formats a list of request strings into a box drawn with line-drawing characters and writes it to
 * Android's debug log under TAG. logRequest measures the longest line and sizes a titled border
 * from it. It then hands multi-line entries to addMultiLine and over-long single lines to
 * addWrappedMultiLine. Both append padded, bordered rows to the same list, and repeat and
 * displayWidth supply the padding.
 */
package com.dorbetec.lib_http

import android.util.Log

object HttpLogger {
    @JvmField
    val TAG = "HTTP_LOGGER"

    /**
     * Returns str concatenated count times; a zero or negative count gives an empty string, so
     * callers may pass negative padding amounts safely.
     */
    fun repeat(count: Int, str: String): String {
        val sb = StringBuilder()
        for (i in 0 until count) {
            sb.append(str)
        }
        return sb.toString()
    }

    /**
     * Counts characters in the code range below, ignoring the vertical border, and returns two
     * thirds of that count rounded down, e.g. 3 such characters give 2; callers subtract this from
     * the right-hand padding.
     */
    fun displayWidth(text: String): Int {
        val textSpace = text.replace("║", "")// 去除边框字符
        var count = 0
        for (ch in textSpace) {
            if (ch.code >= 0x0391 && ch.code < 0xFFE6) {// 统计宽字符
                count++
            }
        }
        return if (count > 0) ((count / 3.0) * 2).toInt() else count
    }

    /**
     * Splits one long line into chunks of lineLen minus indent characters, e.g. width 60 and a
     * 100-char line without surrounding blanks: indent 4, lineLen 44, chunk 40, len 96, so 3 rows
     * cut at 0..44, 44..84 and 84..end.
     */
    fun addWrappedMultiLine(line: String, width: Int, add: MutableList<String>) {
        // Indent is the total leading plus trailing whitespace plus 4; every row after the first
        // gets it prepended.
        val blankCount = line.length - line.trim().length + 4
        val spaceHead = repeat(blankCount, " ")
        val lineHead = "║      "

        val lineLen = width - 8 * 2
        val len = line.length  - spaceHead.length
        var temp = "" // 最后准备插入的字符串
        val size = len / (lineLen - spaceHead.length) + (if (len % (lineLen - spaceHead.length) > 0) 1  else 0)
        for (i in 0 until   size) {
            val start = spaceHead.length + i * (lineLen - spaceHead.length)
            val end = start + lineLen - spaceHead.length
            if (start <= line.length || i <= 0) {
                // The last chunk always takes the rest of the line, so no trailing characters are
                // dropped.
                temp = if ((end > line.length && i > 0) || i == size - 1) {
                    line.substring(start)
                } else if (i == 0) {
                    line.substring(0, end)
                } else {
                    line.substring(start, end)
                }
                if (i > 0) {
                    temp = spaceHead + temp
                }
                temp = lineHead + temp
                // Pads to the content column, then to width minus the wide-character allowance,
                // and closes the row with the right border.
                temp += repeat(lineLen - temp.length + lineHead.length, " ")
                temp += repeat(width - temp.length - 1 - displayWidth(temp), " ") + "║\n";
                add.add(temp)
            }
        }
    }

    fun addMultiLine(content: String, width: Int, add: MutableList<String>) {
        val split = content.split("\n")

        for (i in split) {
            var line = i
            // Lines of at least four times width are cut to 3 × width plus an ellipsis, e.g. width
            // 50 and 200 chars becomes 153 chars, which still goes through wrapping.
            if (line.length / width > 3) {
                line = line.substring(0, width * 3) + "..."
            }
            // Tabs become six spaces after the cut, so a truncated line can still grow past 3 ×
            // width.
            line = line.replace("\t", "      ")
            if (line.length > width) // 当前截短到一行不足以显示所有字符
                addWrappedMultiLine(line, width, add)
            else {
                val lineHead = "║      "
                var temp = lineHead + line
                temp += repeat(width - temp.length - 9, " ")
                temp += repeat(width - temp.length - 1 - displayWidth(temp), " ") + "║\n";
                add.add(temp)
            }
        }
    }

    fun logRequest(content: List<String>) {
        // Locking on the object keeps rows from concurrent calls from interleaving in the log.
        synchronized(this) {
            var listContent = mutableListOf<String>() // 需要打印的内容
            var maxLen = 0 // 当前内容中最长字符串的长度

            for (i in content) {
                if (i.indexOf("\n") > -1) {
                    // 包含多行内容
                    for (j in i.split("\n")) {
                        val line = j.replace("\t", "      ")
                        if (maxLen < line.length) maxLen = line.length
                    }
                } else {
                    if (maxLen < i.length) maxLen = i.length
                }
            }

            maxLen += 16
            listContent.add("\n")
            val border = "╔" + repeat((maxLen - "HTTP REQUEST START".length) / 2, "═") + "HTTP REQUEST START" + repeat((maxLen - "HTTP REQUEST START".length) / 2, "═") + "╗";
            listContent.add(border)
            
            for (i in content) {
                if (i.indexOf("\n") > -1) {
                    addMultiLine(i, border.length, listContent)
                } else {
                    // 单行字符串的处理
                    if (i.length > border.length) {
                        addWrappedMultiLine(i, border.length, listContent)
                    } else {
                        var temp = "║      " + i;
                        temp += repeat(maxLen - 8 * 2 - i.length, " ")
                        temp += repeat(border.length - temp.length - 1 - displayWidth(temp), " ") + "║\n";
                        listContent.add(temp)
                    }
                }
            }

            // The footer subtracts 2 for its corners, so a 58-char border gives (58−16−2)/2 = 20
            // bars per side and the same total width.
            listContent.add("╚" + (repeat((border.length - "HTTP REQUEST END".length - 2) / 2, "═") + "HTTP REQUEST END" + repeat((border.length - "HTTP REQUEST END".length - 2) / 2, "═")) + "╝");
            // Each row goes out as its own Log.d call, beginning with a lone newline entry.
            for (i in listContent) {
                Log.d(TAG, i)
            }
        }
    }
}
