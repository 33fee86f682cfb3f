/*
 * Supplies two helpers: one reflows an object's toString text into indented lines by bracket
 * depth, and one turns a DOM NodeList into a Kotlin List.
 */
package kr.co.dorlaro.coviad

import org.w3c.dom.Node
import org.w3c.dom.NodeList

/**
 * Openers raise depth and break after themselves, closers lower depth and break before themselves,
 * and commas break after and drop one following space. For example, "a(b, c)" becomes "a(", "
 * b,", "    c", ")" on four lines.
 */
internal fun Any.prettyPrint(): String {
    fun prettyPrintPadding(depth: Int, count: Int): String {
        return "".padStart(depth * count)
    }

    val text = this.toString()
    var i = 0
    var depth = 0
    var newJson = ""
    var char: Char
    var breakAfter: Boolean

    val indent = 4
    while(i < text.length) {
        char = text[i++]
        breakAfter = false

        when (char) {
            '{', '[', '(' -> {
                depth++
                breakAfter = true
            }
            '}', ']', ')' -> {
                depth--
                newJson = newJson + "\n" + prettyPrintPadding(depth, indent)
            }
            ',' -> breakAfter = true
        }

        newJson += char
        if (breakAfter) newJson += "\n" + prettyPrintPadding(depth, indent)
        // 쉼표 바로 뒤의 공백 한 칸은 건너뜀
        if (char == ',' && i < text.length) {
            if (text[i] == ' ') i++
        }
    }

    return newJson
}

/**
 * Copies node references by index into a new list, so later changes to a live NodeList don't show
 * in it.
 */
internal fun NodeList.asList(): List<Node> {
    return (0 until length).map { index ->
        this.item(index)
    }
}
