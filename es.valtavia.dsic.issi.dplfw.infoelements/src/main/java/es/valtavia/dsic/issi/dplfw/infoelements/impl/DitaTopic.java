/*
 * Builds the DITA topic document for an info element. create makes the skeleton: a topic doctype,
 * a topic whose id is "ie_" plus the uuid, a title, a short description only when one exists, and
 * an empty body. appendParagraph, appendText and appendImage then add content to that body. Each
 * of them finds the body again by its tag name, so they need a document made by create.
 */
package es.valtavia.dsic.issi.dplfw.infoelements.impl;

import es.valtavia.dsic.issi.dplfw.infoelements.InfoElement;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Builds the DITA topic of an info element: title, short description and a body the element
 * fills.
 */
final class DitaTopic {
	/** Body elements that need no paragraph around them. */
	private static final Set<String> BLOCKS = Set.of("p", "ul", "ol", "dl", "sl", "table", "simpletable", "pre",
			"codeblock", "lines", "lq", "note", "fig", "section", "object");

	private DitaTopic() {
	}

	static Document create(InfoElement infoElement) throws ParserConfigurationException {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		// The system id "topic.dtd" is relative, so it is resolved next to wherever the topic is
		// saved.
		document.appendChild(document.getImplementation().createDocumentType("topic", "-//OASIS//DTD DITA Topic//EN",
				"topic.dtd"));
		Element topic = (Element) document.appendChild(document.createElement("topic"));
		topic.setAttribute("id", "ie_" + infoElement.getUuid());
		// A null title still yields an empty title element, because a topic always has one.
		topic.appendChild(document.createElement("title"))
				.setTextContent(infoElement.getTitle() == null ? "" : infoElement.getTitle());
		if (infoElement.getDescription() != null) {
			topic.appendChild(document.createElement("shortdesc")).setTextContent(infoElement.getDescription());
		}
		topic.appendChild(document.createElement("body"));
		return document;
	}

	private static Element body(Document topic) {
		// This takes the first element named body, which is the one create added.
		return (Element) topic.getElementsByTagName("body").item(0);
	}

	static Element appendParagraph(Document topic, String text) {
		Element paragraph = (Element) body(topic).appendChild(topic.createElement("p"));
		paragraph.setTextContent(text);
		return paragraph;
	}

	/**
	 * Appends the text with its markup when it is well-formed, as plain text otherwise; runs of
	 * text and inline elements go in paragraphs.
	 */
	static void appendText(Document topic, String text) throws ParserConfigurationException {
		// Both null text and empty text add nothing; empty text parses to a body with no children.
		if (text == null) {
			return;
		}
		Node fragment;
		try {
			// The body wrapper gives the fragment one root, so bare text and several top-level
			// elements parse; for example, "a < b & c" fails and becomes one plain paragraph.
			fragment = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader("<body>" + text + "</body>"))).getDocumentElement();
		} catch (SAXException | IOException e) {
			// setTextContent escapes the characters, so the text shows exactly as typed.
			appendParagraph(topic, text);
			return;
		}
		// This is the open paragraph that collects inline content; null means the next inline node
		// opens a new one.
		Element paragraph = null;
		for (Node node = fragment.getFirstChild(); node != null; node = node.getNextSibling()) {
			// importNode makes a deep copy, which is needed because the node belongs to the
			// parsing document.
			Node copy = topic.importNode(node, true);
			// A block element goes straight into the body and closes the open paragraph, so inline
			// content after it starts a new paragraph.
			if (node instanceof Element element && BLOCKS.contains(element.getTagName())) {
				body(topic).appendChild(copy);
				paragraph = null;
			} else if (paragraph != null || node instanceof Element || !node.getTextContent().isBlank()) {
				if (paragraph == null) {
					paragraph = (Element) body(topic).appendChild(topic.createElement("p"));
				}
				paragraph.appendChild(copy);
			}
		}
	}

	/**
	 * Writes the image into the working folder as &lt;uuid&gt;&lt;suffix&gt;.&lt;format&gt; and
	 * shows it in a figure; a size of 0 or less is left to the image.
	 */
	static void appendImage(Document topic, String workingDir, String name, byte[] image, int width, int height) {
		if (image == null) {
			return;
		}
		// The file name joins name, a dot and the detected format, for example "<uuid>.png".
		String fileName = name + "." + format(image);
		try {
			// Files.write overwrites any existing file with the same name.
			Files.write(Paths.get(workingDir, fileName), image);
		} catch (IOException e) {
			// The method declares no checked exceptions, so a write failure is thrown as
			// UncheckedIOException.
			throw new UncheckedIOException(e);
		}
		Element figure = (Element) body(topic).appendChild(topic.createElement("fig"));
		Element element = (Element) figure.appendChild(topic.createElement("image"));
		// The href is the bare file name, so it resolves only when the topic is saved in the same
		// folder as the image.
		element.setAttribute("href", fileName);
		if (width > 0) {
			element.setAttribute("width", String.valueOf(width));
		}
		if (height > 0) {
			element.setAttribute("height", String.valueOf(height));
		}
	}

	private static String format(byte[] image) {
		// ISO-8859-1 maps each byte to the char of the same value. Arrays shorter than four bytes
		// are read as far as they go, and an empty array gives "" and so "img".
		String head = new String(image, 0, Math.min(image.length, 4), StandardCharsets.ISO_8859_1);
		// The checks compare the head against the PNG, GIF, BMP and JPEG file signatures, and
		// "img" is used when none of them matches.
		return head.startsWith("\u0089PNG") ? "png" : head.startsWith("GIF8") ? "gif" : head.startsWith("BM") ? "bmp"
				: head.startsWith("\u00ff\u00d8") ? "jpg" : "img";
	}
}
