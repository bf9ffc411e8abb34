/*
 * Builds a table that pairs fifty integer keys, obtained from flag.id1() through flag.id50(), with
 * one shared four-line invitation text, all inside the constructor. The class declares no fields
 * and no other methods, so an instance carries no state and offers nothing to call after
 * construction. Running the constructor amounts to calling each id method on the given Flag once,
 * in numeric order, and then building the map with Kotlin's mapOf.
 */
package app.promo;

import app.ai.Flag;
import kotlin.collections.MapsKt;

import static kotlin.TuplesKt.to;

/**
 * Instances hold no data, so two instances built from different Flag objects look identical
 * through anything this class exposes.
 */
public final class CountryInvites {

    /**
     * Requires a non-null flag, since flag.id1() is evaluated first. The id methods run left to
     * right in argument order, id1 through id50, before mapOf runs, and an exception from any of
     * them stops the constructor so that no instance is created. Each value joins four literals
     * with three newline characters and no trailing newline, giving four lines. In mapOf, repeated
     * keys collapse with the last pair winning, which changes nothing here because every value is
     * the same interned constant string.
     */
    public CountryInvites(Flag flag) {
        // The built map is not kept.
        MapsKt.mapOf(
            to(flag.id1(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id2(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id3(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id4(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id5(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id6(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id7(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id8(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id9(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id10(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id11(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id12(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id13(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id14(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id15(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id16(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id17(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id18(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id19(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id20(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id21(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id22(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id23(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id24(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id25(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id26(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id27(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id28(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id29(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id30(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id31(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id32(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id33(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id34(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id35(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id36(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id37(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id38(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id39(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id40(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id41(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id42(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id43(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id44(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id45(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id46(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id47(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id48(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id49(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"),
            to(flag.id50(),
                "We have a healthy lifestyle and keep\n" +
                "our body and mind in good shape.\n" + 
                "We invite you to play a beach volley match\n" +
                "at our test site!"));
    }
    
}
