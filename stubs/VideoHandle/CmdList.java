// Replacement for EpMedia's CmdList (the library is not served): the words of an ffmpeg command.
package VideoHandle;

import java.util.ArrayList;

/** An ffmpeg command, one word at a time. */
public class CmdList extends ArrayList<String> {
  public CmdList append(String word) {
    add(word);
    return this;
  }

  public CmdList append(long number) {
    add(String.valueOf(number));
    return this;
  }
}
