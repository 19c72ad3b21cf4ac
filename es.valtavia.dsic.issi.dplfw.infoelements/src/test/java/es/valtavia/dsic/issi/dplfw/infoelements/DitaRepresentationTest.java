/*
 * Checks the DITA topics that info elements return from asDita. Each test builds an element
 * through the model factory, converts it with a temporary folder as the working directory, and
 * inspects the resulting DOM and any file written there.
 */
package es.valtavia.dsic.issi.dplfw.infoelements;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The DITA topics the info elements give for the DITA export.
 */
class DitaRepresentationTest {
	/**
	 * JUnit gives each test a fresh folder and deletes it afterwards, so image files never carry
	 * over between tests.
	 */
	@TempDir
	File workingDir;

	private static Element body(Document topic) {
		return (Element) topic.getElementsByTagName("body").item(0);
	}

	@Test
	void textKeepsItsMarkupInParagraphs() throws Exception {
		TextIE text = InfoelementsFactory.eINSTANCE.createTextIE();
		// A uuid is needed here because the test checks the "ie_" id.
		text.createUUID();
		text.setTitle("Price");
		// The text, keyword and text form one paragraph, ul stands alone as a block, and the
		// inline image after it opens a second paragraph.
		text.setContents("It costs <keyword keyref=\"cost\"/> euros.<ul><li>VAT</li></ul><image href=\"vat.png\"/>");
		Document topic = text.asDita(workingDir.getPath());
		assertEquals("topic", topic.getDoctype().getName());
		assertEquals("ie_" + text.getUuid(), topic.getDocumentElement().getAttribute("id"));
		assertEquals("Price", topic.getElementsByTagName("title").item(0).getTextContent());
		// The body starts with a paragraph because the leading text is not blank.
		Element paragraph = (Element) body(topic).getFirstChild();
		assertEquals("p", paragraph.getTagName());
		assertEquals("cost", ((Element) paragraph.getElementsByTagName("keyword").item(0)).getAttribute("keyref"));
		assertEquals("ul", ((Element) paragraph.getNextSibling()).getTagName());
		// an inline element with no text after a block opens a paragraph of its own
		Element imageParagraph = (Element) paragraph.getNextSibling().getNextSibling();
		assertEquals("p", imageParagraph.getTagName());
		assertEquals("vat.png", ((Element) imageParagraph.getFirstChild()).getAttribute("href"));
	}

	@Test
	void textThatIsNotWellFormedIsKeptAsPlainText() throws Exception {
		TextIE text = InfoelementsFactory.eINSTANCE.createTextIE();
		// The bare "<" and "&" make the fragment not well-formed, so the whole string becomes one
		// paragraph's text.
		text.setContents("a < b & c");
		assertEquals("a < b & c", body(text.asDita(workingDir.getPath())).getTextContent());
	}

	@Test
	void linkIsAnExternalCrossReference() throws Exception {
		LinkIE link = InfoelementsFactory.eINSTANCE.createLinkIE();
		link.setContents("https://www.example.org/page");
		Element xref = (Element) link.asDita(workingDir.getPath()).getElementsByTagName("xref").item(0);
		assertEquals("https://www.example.org/page", xref.getAttribute("href"));
		assertEquals("external", xref.getAttribute("scope"));
	}

	@Test
	void locationGivesItsCoordinatesAndWritesItsPreview() throws Exception {
		LocationIE location = InfoelementsFactory.eINSTANCE.createLocationIE();
		location.createUUID();
		location.setLatitude(39.5f);
		location.setLongitude(-0.25f);
		location.setPreview(InfoelementsFactory.eINSTANCE.createLocationMapPreviewIE());
		// The first four bytes are the PNG signature, so the preview gets a .png name.
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', 1 };
		location.getPreview().setContents(png);
		Document topic = location.asDita(workingDir.getPath());
		// 39.5 and -0.25 are exact in binary floating point, so they print without rounding
		// digits.
		assertEquals("Latitude: 39.5, longitude: -0.25", topic.getElementsByTagName("p").item(0).getTextContent());
		String href = ((Element) topic.getElementsByTagName("image").item(0)).getAttribute("href");
		assertEquals(location.getUuid() + "_map.png", href);
		// The written file must hold exactly the preview bytes.
		assertArrayEquals(png, Files.readAllBytes(new File(workingDir, href).toPath()));
	}
}
