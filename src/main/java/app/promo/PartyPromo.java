package app.promo;

import app.ai.Flag;

/**
 * Final and without fields, so an instance keeps no state of its own. All of its work happens
 * once, inside the constructor, in the same way as FastFoodPromo.
 */
public final class PartyPromo {

    /**
     * Java evaluates arguments from left to right. Building this promo therefore calls all fifty
     * accessors on the given flag exactly once, from k() through to f(). This accessor order
     * matches FastFoodPromo and BeachBuildingPromo, so a change to the list here has to be made in
     * both of those classes too. Otherwise the three promos no longer cover the same accessors.
     */
    public PartyPromo (final Flag flag) {
        // This call runs before any accessor is touched, and the second argument is the
        // parameter's name spelled as a string. Each of the fifty pairs below repeats one
        // identical message, so changing its wording means editing all fifty copies. A missed copy
        // leaves that accessor paired with different text from the others. The message has two
        // "\n" breaks, giving three lines, and the first and last lines each end in "!!!".
        j.g.a.c_2.e(flag, "flag");
        // Pairs every value of the flag with this promo's text.
        j.d.w.e(j.c_2.a(flag.k(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.i(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.N(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.l(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.s(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.c(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.g(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.e(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.T(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.x(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.H(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.o(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.t(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.B(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.V(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.z(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.n(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.O(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.R(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.w(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.Q(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.u(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.J(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.a(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.F(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.C(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.S(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.I(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.G(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.U(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.m(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.K(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.d(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.E(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.v(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.L(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.A(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.D(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.h(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.M(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.r(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.p(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.W(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.y(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.b(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.j(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.q(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.P(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.X(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"),
                j.c_2.a(flag.f(), "Heavy bass resembles the roar of a motor!!!\nWhen you are ready, come to our party.\nLet's see what you can do!!!"));
    }
}
