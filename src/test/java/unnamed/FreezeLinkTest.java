/*
 * Tests that FreezeLink.parse gives back every field that build put into a link, that parse
 * refuses altered links, and that build refuses a tag target that is not a UUID.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FreezeLinkTest {
    /**
     * 43 characters; the case that drops its first character checks that a shorter token is
     * refused.
     */
    private static final String TOKEN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJ_-01234";

    @Test
    public void builtLinkParsesBackToTheSameOperation() {
        String url = FreezeLink.build("unfreeze", "tag", "123e4567-e89b-12d3-a456-426614174000", TOKEN);
        FreezeLink link = FreezeLink.parse(url);
        assertEquals("unfreeze", link.action);
        assertEquals("tag", link.targetType);
        assertEquals("123e4567-e89b-12d3-a456-426614174000", link.targetValue);
        assertEquals(TOKEN, link.token);
        assertEquals(url, FreezeLink.build(link.action, link.targetType, link.targetValue, link.token));
    }

    @Test
    public void malformedLinksAreRefused() {
        String good = FreezeLink.build("freeze", "package", "com.example.app", TOKEN);
        // The variants change the action, change the scheme, add a second package, shorten the
        // token, strip the dots from the package, append a fragment, percent-encode each '=', or
        // use a tab parameter with no target; every one must throw.
        for (String bad : new String[] {
                good.replace("freeze?", "thaw?"),
                good.replace("lightfreeze-example", "http"),
                good + "&package=com.other.app",
                good.replace(TOKEN, TOKEN.substring(1)),
                good.replace("com.example.app", "example"),
                good + "#x",
                good.replace("=", "%3D"),
                "lightfreeze-example://v1/freeze?tab=recent&token=" + TOKEN}) {
            assertThrows(bad, IllegalArgumentException.class, () -> FreezeLink.parse(bad));
        }
        assertThrows(IllegalArgumentException.class, () -> FreezeLink.build("freeze", "tag", "NOT-A-UUID", TOKEN));
    }
}
