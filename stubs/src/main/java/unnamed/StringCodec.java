// Stand-in for the string-hiding library behind StringHelper, which can't be had here: see README.md.
// It decodes nothing: text comes back as given.
package unnamed;

public class StringCodec {

    public boolean verify(String text, String password) {
        return false;
    }

    public String transform(String text, String password) {
        return text;
    }

    public String convert(String text, String password) {
        return text;
    }
}
