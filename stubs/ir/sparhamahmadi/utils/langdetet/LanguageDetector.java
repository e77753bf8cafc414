// Stand-in for the LanguageDetector B4A library's LanguageDetector (not served by any registry here): tells a language by the Unicode script of the characters.
package ir.sparhamahmadi.utils.langdetet;

public class LanguageDetector {
    /** True when text is not empty and has only Latin letters, ASCII-style digits, spaces and punctuation (no letter or digit of another script). */
    public boolean isEnglish(CharSequence text) {
        if (text == null || text.length() == 0) return false;
        return text.codePoints().allMatch(c -> {
            Character.UnicodeScript s = Character.UnicodeScript.of(c);
            return s == Character.UnicodeScript.LATIN || s == Character.UnicodeScript.COMMON || s == Character.UnicodeScript.INHERITED;
        });
    }
}
