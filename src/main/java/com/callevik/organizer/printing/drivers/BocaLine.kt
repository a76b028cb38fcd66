/*
 * Parsing happens entirely in init, so every field is set once construction ends, even though the
 * fields stay mutable. Position comes from the first <RC y,x> command, with 50 added to y. Line
 * lengths and thickness come from <HL>, <VL> and <LT>. <RL> sets a -90 rotation, <QRV2> marks a
 * barcode, and the text is whatever remains once all tags are stripped.
 */
package com.callevik.organizer.printing.drivers

/**
 * Parses a single line of BOCA printer language commands into its position, font size,
 * line, barcode and rotation attributes, and the plain text left once all commands are removed.
 */
@Suppress("MagicNumber")
internal class BocaLine(data: String) {
    var text: String = ""
    var fontSize: Float = 0f
    var lineThickness: Float = 0f
    var y: Float = 0f
    var x: Float = 0f
    var isBarcode: Boolean = false
    var horizontalLineSize: Float = 0f
    /**
     * True only for a positive <HL> length, so a missing or zero-length command leaves it false.
     */
    val isHorizontalLine: Boolean
        get() = horizontalLineSize > 0

    var verticalLineSize: Float = 0f
    val isVerticalLine: Boolean
        get() = verticalLineSize > 0

    var rotation: Float = 0f

    init {
        text = ""
        // Font commands map to a fixed size; anything else keeps the default of 31
        fontSize = if (data.contains("<F1>") || data.contains("<TTF1,1>")) {
            7f
        } else if (data.contains("<F2>") || data.contains("<TTF1,2>")) {
            16f
        } else if (data.contains("<F3>") || data.contains("<TTF1,3>")) {
            31f
        } else if (data.contains("<F4>") || data.contains("<TTF1,4>")) {
            9f
        } else if (data.contains("<F6>") || data.contains("<TTF1,6>")) {
            52f
        } else if (data.contains("<F7>") || data.contains("<TTF1,7>")) {
            29f
        } else if (data.contains("<F8>") || data.contains("<TTF1,8>")) {
            33f
        } else if (data.contains("<F9>") || data.contains("<TTF1,9>")) {
            20f
        } else if (data.contains("<F10>") || data.contains("<TTF1,10>")) {
            41f
        } else if (data.contains("<F11>") || data.contains("<TTF1,11>")) {
            49f
        } else if (data.contains("<F12>") || data.contains("<TTF1,12>")) {
            41f
        } else {
            31f
        }

        lineThickness = 1f
        // The <RC#,#> command gives the y and x position of the line
        y = data.substring(data.indexOf("<RC") + 3, data.indexOf(",", data.indexOf("<RC")))
            .toFloat() + 50
        x = data.substring(data.indexOf(",", data.indexOf("<RC")) + 1, data.indexOf(">", data.indexOf("<RC")))
            .toFloat()
        isBarcode = data.contains("<QRV2>")
        if (data.contains("<HL")) {
            // Thickness is read only inside a line command, so a bare <LT> on a text line keeps
            // the default of 1. For example, <LT3><HL200> gives thickness 3 and length 200.
            if (data.indexOf("<LT") >= 0) {
                lineThickness = data.substring(
                    data.indexOf("<LT") + 3,
                    data.indexOf(">", data.indexOf("<LT")),
                ).toFloat()
            }

            horizontalLineSize = data.substring(
                data.indexOf("<HL") + 3,
                data.indexOf(">", data.indexOf("<HL")),
            ).toFloat()
        }

        if (data.contains("<VL")) {
            if (data.indexOf("<LT") >= 0) {
                lineThickness = data.substring(
                    data.indexOf("<LT") + 3,
                    data.indexOf(">", data.indexOf("<LT")),
                ).toFloat()
            }

            verticalLineSize = data.substring(
                data.indexOf("<VL") + 3,
                data.indexOf(">", data.indexOf("<VL")),
            ).toFloat()
        }

        if (data.contains("<RL>")) {
            rotation = -90f
        }

        // Stripping runs last, because every value above is read from the raw tags. For example,
        // <RC10,20><F2>Hello leaves the text Hello with font size 16.
        text = data.replace("<[^>]*>".toRegex(), "")
    }
}
