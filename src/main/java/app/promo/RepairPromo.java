package app.promo;

import app.ai.Flag;
import j.c_2;
import j.d.w;

/**
 * Holds no fields and has one public constructor, so all of its work happens when it is built. The
 * class is final and cannot be subclassed to swap the text.
 */
public final class RepairPromo {
    /**
     * The Flag is only read through its fifty accessors and is never stored. The same accessor
     * list, in the same order, appears in MountainPromo, so a new flag accessor has to be added to
     * both classes or one promo will miss it.
     */
    public RepairPromo(Flag flag) {
        // The "flag" literal matches the parameter name and should change with it if the parameter
        // is renamed. This call comes before any accessor is read.
        j.g.a.c_2.e(flag, "flag");

        // Every flag gets the same promo text.
        w.e(
                c_2.a(flag.flagK(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagI(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalN(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagL(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagS(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagC(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagG(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagE(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalT(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagX(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalH(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagO(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagT(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalB(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalV(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagZ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagN(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalO(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalR(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagW(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalQ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagU(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalJ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagA(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalF(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalC(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalS(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalI(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalG(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalU(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagM(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalK(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagD(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalE(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagV(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalL(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalA(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalD(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagH(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalM(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagR(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagP(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalW(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagY(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagB(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagJ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagQ(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalP(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagCapitalX(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!"),
                c_2.a(flag.flagF(), "Working with metal monsters\nmade our hands stronger!!!\nMechanics can repair your road monster\nafter any trouble.\nChallenge us!!!")
        );
    }
}
