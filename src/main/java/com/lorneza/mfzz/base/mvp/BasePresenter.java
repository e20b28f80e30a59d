/*
 * Base presenter that holds the view passed to its constructor for subclasses.
 */
package com.lorneza.mfzz.base.mvp;

public class BasePresenter<V extends IView> implements IPresenter{

    protected V mView;

    public BasePresenter(V view){
        this.mView = view;
    }

}
