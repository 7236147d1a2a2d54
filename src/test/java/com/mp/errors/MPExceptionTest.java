/*
 * Tests MPException against the "test" bundles: the message is an upper-cased application,
 * optional module and number padded to four digits, followed by the bundle text with the params
 * filled in. Construction also writes an error line to System.err, keeps the raw inputs and the
 * cause, and throws MissingResourceException when the key or bundle is absent.
 */
package com.mp.errors;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.MissingResourceException;

import org.junit.Test;

public class MPExceptionTest {

	@Test
	public void buildsCodedMessageFromAppBundleAndLogsIt() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The log line is captured in a buffer, and the finally block restores stderr even if
		// construction throws.
		System.setErr(new PrintStream(log, true));
		MPException e;
		try {
			e = new MPException("test", null, 7, "nombre", 3);
		} finally {
			System.setErr(err);
		}
		assertEquals("TEST-0007: Falta el campo nombre en la fila 3", e.getMessage());
		assertTrue(log.toString().contains("ERROR mp.lib.mpErrors - " + e.getMessage()));
	}

	@Test
	public void buildsCodeWithModuleAndKeepsRawInputsAndCause() {
		Exception cause = new IllegalStateException();
		// The mixed-case inputs show that only the message code is upper-cased, while the getters
		// return the inputs unchanged.
		MPException e = new MPException("TeSt", "VenTas", 12345, cause, "P-1");
		assertEquals("TEST-VENTAS-12345: Pedido P-1 sin stock", e.getMessage());
		assertSame(cause, e.getCause());
		assertEquals("TeSt", e.getAppication());
		assertEquals("VenTas", e.getModule());
		assertEquals(12345, e.getNumber());
		assertArrayEquals(new Object[] { "P-1" }, e.getParams());
	}

	@Test
	public void missingKeyOrBundleRaisesMissingResourceException() {
		// Key 8 is absent from the "test" bundle, and "nobundle" has no bundle, so both must
		// throw.
		for (String app : new String[] { "test", "nobundle" }) {
			try {
				new MPException(app, null, 8);
				fail(app);
			} catch (MissingResourceException expected) {
			}
		}
	}

}
