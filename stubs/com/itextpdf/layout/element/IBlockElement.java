// Stand-in for iText's IBlockElement: a block of content, laid out by OpenPDF.
package com.itextpdf.layout.element;

import com.lowagie.text.Element;

public interface IBlockElement extends IElement, Element {
}
