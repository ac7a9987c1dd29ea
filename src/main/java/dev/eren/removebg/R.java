package dev.eren.removebg;

public final class R {
  private R() {
  }
}
