/*
 * Tests the compression enum and the compressed format wrapper: round trips through each codec,
 * lookup of a compression by extension or name, and how a compressed N-Triples format reports its
 * name, extension, MIME types and charset while refusing invalid combinations.
 */
package com.drasator.stark.io;

import com.google.common.collect.ImmutableList;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

public class FormatsTest {

	@Test
	public void compressionRoundTrips() throws Exception {
		// Fifty identical lines give the codecs repetitive input, so the compressed size should
		// differ from the input size.
		byte[] aData = "<http://example.org/s> <http://example.org/p> \"o\" .\n".repeat(50).getBytes(StandardCharsets.UTF_8);
		for (FileFormat.Compression aCompression : ImmutableList.of(FileFormat.Compression.GZIP, FileFormat.Compression.BZIP2,
		                                                            FileFormat.Compression.NONE)) {
			ByteArrayOutputStream aBytes = new ByteArrayOutputStream();
			// The try block closes the compressing stream before aBytes is read, so the codec
			// finishes writing its output first.
			try (OutputStream aOut = aCompression.compress(aBytes)) {
				aOut.write(aData);
			}
			if (aCompression != FileFormat.Compression.NONE) {
				// NONE is exempt, since its output may be as long as the input; the codecs only
				// need to differ in length.
				assertNotEquals(aCompression.name(), aData.length, aBytes.size());
			}
			try (InputStream aIn = aCompression.decompress(new ByteArrayInputStream(aBytes.toByteArray()))) {
				assertArrayEquals(aCompression.name(), aData, ByteStreams.toByteArray(aIn));
			}
		}
	}

	@Test
	public void compressionIsNamedByExtensionOrName() {
		// Lookup ignores case, as "GZ" finds GZIP, and accepts extensions such as "bz2".
		assertEquals(FileFormat.Compression.GZIP, FileFormat.Compression.of("GZ"));
		assertEquals(FileFormat.Compression.BZIP2, FileFormat.Compression.of("bz2"));
		assertEquals(FileFormat.Compression.NONE, FileFormat.Compression.of(""));
		assertEquals(FileFormat.Compression.ZIP, FileFormat.Compression.of("zip"));
		assertThrows(IllegalArgumentException.class, () -> FileFormat.Compression.of("rar"));
		assertThrows(IllegalArgumentException.class, () -> FileFormat.Compression.of(null));
	}

	@Test
	public void compressedFormatNamesItsCompressionAndKeepsTheBaseFormat() {
		CompressedRDFFormat aFormat = new CompressedRDFFormat(RDFFormats.NTRIPLES, FileFormat.Compression.GZIP);
		// The name gains the compression's extension, while the extension and MIME types stay
		// those of the base format.
		assertEquals("NTRIPLES.gz", aFormat.name());
		assertEquals("nt", aFormat.defaultExtension());
		assertEquals("application/n-triples", aFormat.defaultMimeType());
		assertEquals(ImmutableList.of("application/n-triples", "text/plain"), aFormat.mimeTypes().collect(Collectors.toList()));
		assertEquals(StandardCharsets.UTF_8, aFormat.charset());
		// Wrapping with NONE is refused, and so is a format with no MIME types.
		assertThrows(IllegalArgumentException.class, () -> new CompressedRDFFormat(RDFFormats.NTRIPLES, FileFormat.Compression.NONE));
		assertThrows(IllegalArgumentException.class, () -> new FileFormatImpl("EMPTY", ImmutableList.of(), ImmutableList.of("e")));
	}
}
