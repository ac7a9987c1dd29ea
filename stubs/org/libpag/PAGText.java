// Stand-in for libpag (the PAG renderer is native and not served; it is not rebuilt): loads
// nothing and draws nothing visible, but keeps the values that it is given.
package org.libpag;

/** The text of a text layer. */
public class PAGText {
  public String text;
}
