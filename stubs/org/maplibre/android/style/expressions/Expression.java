// Stand-in for tests and examples here: the map SDK's style expression, an operator and its
// arguments as an array.
package org.maplibre.android.style.expressions;

public class Expression {
  private final String operator;

  public Expression(String operator) {
    this.operator = operator;
  }

  public Object[] toArray() {
    return new Object[] {operator};
  }
}
