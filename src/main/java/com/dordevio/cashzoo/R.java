package com.dordevio.cashzoo;

public final class R {

  public static final class anim {
    public anim() {}
  }

  public static final class attr {
    public attr() {}
  }

  public static final class color {
    public color() {}
  }

  public static final class dimen {
    public dimen() {}
  }

  public static final class drawable {
    public drawable() {}
  }

  public static final class font {
    public font() {}
  }

  public static final class id {
    public id() {}
  }

  public static final class layout {
    public layout() {}
  }

  public static final class mipmap {
    public mipmap() {}
  }

  public static final class raw {
    public raw() {}
  }

  public static final class string {
    public string() {}
  }

  public static final class style {
    public style() {}
  }

  public static final class styleable {

    public static final int[] CustomPinView = new int[] {
        0x7f040000, 0x7f040001, 0x7f040002, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006,
        0x7f040007
    };
  }

  public static final class xml {
    public xml() {}
  }
}
