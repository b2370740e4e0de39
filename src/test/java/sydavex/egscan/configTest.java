/*
 * Checks that Replaceweirdchar turns a newline or double quote into two backticks, a single quote
 * into one, and doubles each backslash, and that both clock helpers give their digit patterns.
 */
package sydavex.egscan;

import org.junit.Test;

import sydavex.egscan.clumum.config;

import static org.junit.Assert.*;

public class configTest {
    @Test
    public void replaceweirdcharReplacesEachWeirdCharacter() {
        assertEquals("a``b``c`d\\\\e", config.Replaceweirdchar("a\nb\"c'd\\e"));
    }

    @Test
    public void dateAndTimeHaveTheirPatterns() {
        assertTrue(config.Tglsekarang().matches("\\d\\d-\\d\\d-\\d{4}"));
        assertTrue(config.JamSekarang().matches("\\d{8} \\d\\d:\\d\\d:\\d\\d"));
    }
}
