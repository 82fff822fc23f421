/*
 * Checks that FileTemplateBuilder fills a class-path template with injected values. build returns
 * the text, and export both writes and returns it. An unknown template or a missing value ends in
 * AdempiereException.
 */
package net.zalbevan.customftu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;

import net.zalbevan.customftu.util.FileTemplateBuilder;

import org.adempiere.exceptions.AdempiereException;
import org.junit.Test;

public class FileTemplateBuilderTest {

	@Test
	public void fillsTemplateFromClassPathAndExportsTheSameText() throws Exception {
		FileTemplateBuilder builder = FileTemplateBuilder.builder(getClass()).file("templates/greeting.ftl")
				.inject("name", "Ángela").inject("total", 5);
		assertEquals("Hola Ángela, tu total es 5.\n", builder.build());
		File file = File.createTempFile("greeting", ".txt");
		file.deleteOnExit();
		assertEquals("Hola Ángela, tu total es 5.\n", builder.export(file.getPath()));
		assertEquals("Hola Ángela, tu total es 5.\n", Files.readString(file.toPath()));
	}

	@Test
	public void missingTemplateOrValueRaisesAdempiereException() {
		// The unknown template fails in file() itself, before any build.
		assertThrows(AdempiereException.class, () -> FileTemplateBuilder.builder().file("templates/none.ftl"));
		// Only name is injected while the template also uses total, so build fails.
		assertThrows(AdempiereException.class,
				() -> FileTemplateBuilder.builder(getClass()).file("templates/greeting.ftl").inject("name", "Ana").build());
	}
}
