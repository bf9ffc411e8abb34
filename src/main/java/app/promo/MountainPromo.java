package app.promo;

import app.ai.Flag;
import j.c_2;
import j.d.w;

/**
 * Same shape as RepairPromo: no fields and one public constructor that pairs every flag accessor
 * with one mountain text. The class is final and cannot be subclassed to swap the text.
 */
public final class MountainPromo {
    /**
     * The Flag is only read through its fifty accessors and is never stored. The list has 26
     * lower-case and 24 capital accessor names, in the same order as in RepairPromo. Keep the two
     * lists matched when adding or removing a flag.
     */
    public MountainPromo(Flag flag) {
        // The "flag" literal matches the parameter name and should change with it if the parameter
        // is renamed. Below, the text is copied once per accessor rather than shared through a
        // constant, so any wording change must be applied to all fifty copies. Otherwise some
        // flags will silently show the old text. The line breaks are part of the wording: the
        // fourth line ends in "then" and runs on into "Challenge us!!!", so moving or dropping a
        // "\n" breaks the sentence across lines. The text has five lines and four "\n" separators,
        // with no trailing newline.
        j.g.a.c_2.e(flag, "flag");

        // Every flag gets the same promo text.
        w.e(
                c_2.a(flag.flagK(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagI(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalN(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagL(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagS(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagC(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagG(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagE(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalT(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagX(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalH(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagO(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagT(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalB(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalV(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagZ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagN(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalO(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalR(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagW(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalQ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagU(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalJ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagA(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalF(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalC(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalS(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalI(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalG(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalU(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagM(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalK(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagD(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalE(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagV(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalL(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalA(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalD(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagH(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalM(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagR(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagP(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalW(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagY(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagB(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagJ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagQ(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalP(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagCapitalX(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!"),
                c_2.a(flag.flagF(), "Fresh air! Bright sun! Freedom around!\nClouds under your feet! Breath of nature!\nWelcome to mountains!!!\nIf you are not afraid of heights, then\nChallenge us!!!")
        );
    }
}
