// Stand-in for iText's IElement: anything that HtmlConverter hands to a Document.
package com.itextpdf.layout.element;

public interface IElement {
}
