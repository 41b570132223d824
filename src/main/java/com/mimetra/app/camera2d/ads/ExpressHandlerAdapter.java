/*
 * Adapts a two-argument function to the j.c_2 handler interface by passing each call and result
 * straight to it.
 */
package com.mimetra.app.camera2d.ads;

import d.a.d.a.i;
import d.a.d.a.j;

import e.k.b.p;

final class ExpressHandlerAdapter implements j.c_2 {
  private final p handler;

  ExpressHandlerAdapter(p function) {
    this.handler = function;
  }
  @Override
  public final void a(i call, j.d_2 result) {
    this.handler.a(call, result);
  }
}
