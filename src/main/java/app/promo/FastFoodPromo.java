package app.promo;

import app.ai.Flag;

/**
 * Final and without fields, so an instance keeps no state of its own. All of its work happens
 * once, inside the constructor.
 */
public final class FastFoodPromo {

    /**
     * Java evaluates arguments from left to right. Building this promo therefore calls all fifty
     * accessors on the given flag exactly once, starting with k() and ending with f(). The same
     * fifty accessors, in the same order, appear in PartyPromo and BeachBuildingPromo. An accessor
     * added or removed here has to be added or removed in those two classes as well, or the lists
     * stop matching.
     */
    public FastFoodPromo (final Flag flag) {
        // This call runs before any accessor is touched, and the second argument is the
        // parameter's name spelled as a string. All fifty pairs below carry one identical message.
        // Changing its wording means editing every copy, and a copy that is missed leaves that
        // accessor paired with the old text. The message has two "\n" breaks, so it spans three
        // lines.
        j.g.a.c_2.e(flag, "flag");
        // Pairs every value of the flag with this promo's text.
        j.d.w.e(j.c_2.a(flag.k(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.i(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.N(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.l(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.s(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.c(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.g(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.e(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.T(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.x(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.H(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.o(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.t(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.B(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.V(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.z(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.n(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.O(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.R(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.w(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.Q(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.u(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.J(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.a(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.F(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.C(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.S(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.I(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.G(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.U(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.m(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.K(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.d(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.E(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.v(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.L(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.A(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.D(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.h(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.M(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.r(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.p(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.W(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.y(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.b(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.j(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.q(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.P(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.X(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."),
                j.c_2.a(flag.f(), "Hey, you!\nOur Fast-Food chain energizes all day.\nAn hour after lunch, nowhere to waste energy."));
    }
}
