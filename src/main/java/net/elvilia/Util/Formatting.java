package net.elvilia.Util;

public class Formatting {

    // Turns the & colour and format codes into the § codes that Minecraft shows; any other & stays.
    public static String format(String text){
        // For example "&Ahi & bye" gives "§Ahi & bye"; the code's case is kept.
        return text.replaceAll("(?i)&([0-9a-fk-or])", "§$1");
    }
}
