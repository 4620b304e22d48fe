// Stand-in for PictureSelector 2.x's LanguageConfig (not on Maven Central): the language codes the picker takes.
package com.luck.picture.lib.language;

public class LanguageConfig {
    public static final int ENGLISH = 2;
}
