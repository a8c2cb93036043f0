package com.cyrevo.sem;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.loader.Knot;

/** Runs console commands through the loader stand-in, as the README's start does, and returns what the game printed. */
final class Game {
    static String run(String... commands) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Knot.launch(new BufferedReader(new StringReader(String.join("\n", commands))));
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** What the game printed after the last time the command was given. */
    static String after(String output, String command) {
        return output.substring(output.lastIndexOf("> " + command + "\n"));
    }
}
