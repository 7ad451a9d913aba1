package uk.co.zalvano.utils.rest;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Renders the list tags that Html.fromHtml leaves to a TagHandler: each li starts a new line with
 * "• " in a ul or "1. ", "2. "... in an ol, indented by two spaces per level of nesting. Other
 * unknown tags are ignored.
 */
public class TextViewHtmlTagHandler implements Html.TagHandler {

    /**
     * Open lists, innermost first: -1 for a ul, otherwise the number of items so far in an ol.
     */
    private final Deque<Integer> openLists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        switch (tag.toLowerCase(Locale.ROOT)) {
            case "ul":
            case "ol":
                if (opening) {
                    openLists.push(tag.equalsIgnoreCase("ul") ? -1 : 0);
                } else {
                    openLists.poll();
                }
                startNewLine(output);
                break;
            case "li":
                startNewLine(output);
                if (opening) {
                    for (int level = 1; level < openLists.size(); level++) {
                        output.append("  ");
                    }
                    Integer count = openLists.poll();
                    if (count == null || count < 0) {
                        output.append("• ");
                    } else {
                        output.append(String.valueOf(count + 1)).append(". ");
                    }
                    if (count != null) {
                        openLists.push(count < 0 ? count : count + 1);
                    }
                }
                break;
            default:
                break;
        }
    }

    private static void startNewLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
