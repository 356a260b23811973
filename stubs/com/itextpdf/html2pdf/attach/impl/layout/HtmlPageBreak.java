// Stand-in for iText's HtmlPageBreak: Document starts a new page where one is added.
package com.itextpdf.html2pdf.attach.impl.layout;

import com.itextpdf.layout.element.IElement;

public class HtmlPageBreak implements IElement {
}
