/*
 * Holds one instance of each generated R resource class in a static field, so resource ids are
 * reached as Res.id, Res.string and so on.
 */
package com.belrano.pikachu.klasik;

/**
 *
 * 目的:安全获取R资源文件的id.
 *
 */
public class Res {

    /**
     * Ids are static constants of the nested R classes, so reading them through these instances
     * yields the same values.
     */
    public static final R.id id = new R.id();

    public static final R.anim anim = new R.anim();

    public static final R.array array = new R.array();

    public static final R.attr attr = new R.attr();

    public static final R.dimen dimen = new R.dimen();

    public static final R.drawable drawable = new R.drawable();

    public static final R.layout layout = new R.layout();

    public static final R.string string = new R.string();

    public static final R.style style = new R.style();

    public static final R.styleable styleable = new R.styleable();

    public static final R.menu menu = new R.menu();

    public static final R.color color = new R.color();
}
