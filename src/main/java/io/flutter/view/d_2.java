package io.flutter.view;

/** Flutter's native view. */
public class d_2 {
}
