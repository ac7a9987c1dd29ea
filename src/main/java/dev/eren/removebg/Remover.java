/*
 * Generic background-removal contract with a direct call that takes a destination, plus a
 * Flow-based variant.
 */
package dev.eren.removebg;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface Remover<T> {
  T removeBackground(T source, T dest);

  @NotNull
  Flow<T> removeBackgroundFlow(T source);
}
