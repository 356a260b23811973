// Stand-in for iText's HtmlConverter: jsoup parses the HTML, and each top-level node of the body
// becomes one OpenPDF paragraph of its text, with page breaks taken from its style.
package com.itextpdf.html2pdf;

import com.itextpdf.html2pdf.attach.impl.layout.HtmlPageBreak;
import com.itextpdf.layout.element.IBlockElement;
import com.itextpdf.layout.element.IElement;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public class HtmlConverter {

    private static class Block extends Paragraph implements IBlockElement {
        Block(Phrase phrase) {
            super(phrase);
        }
    }

    public static List<IElement> convertToElements(String html, ConverterProperties properties) {
        List<IElement> elements = new ArrayList<>();
        for (Node node : Jsoup.parse(html).body().childNodes()) {
            String text;
            if (node instanceof Element) {
                // Unlike iText, which keeps markup such as headings, lists and inline styles, this
                // stub keeps only the element's plain text, so all formatting and nesting are
                // lost.
                text = ((Element) node).text();
            } else if (node instanceof TextNode && !((TextNode) node).isBlank()) {
                text = ((TextNode) node).text();
            } else {
                continue;
            }
            String style = node.attr("style").replaceAll("\\s", "").toLowerCase();
            if (style.contains("page-break-before:always")) {
                elements.add(new HtmlPageBreak());
            }
            elements.add(new Block(properties.fontProvider.process(text)));
            if (style.contains("page-break-after:always")) {
                elements.add(new HtmlPageBreak());
            }
        }
        return elements;
    }
}
