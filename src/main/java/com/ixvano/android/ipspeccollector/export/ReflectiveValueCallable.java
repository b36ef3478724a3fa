/*
 * Calls a reflected method on a target and returns its value's toString. The result is "N/A" if
 * invocation throws or the method returns null.
 */
package com.ixvano.android.ipspeccollector.export;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * メソッドをリフレクションで呼び出し、結果を文字列で返す
 */
class ReflectiveValueCallable implements Callable<String> {
    
    final Method method;
    final Object target;
    final SpecCollectTask2 owner;

    ReflectiveValueCallable(SpecCollectTask2 owner, Method method, Object target) {
        this.method = method;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public String call(){
        String result = "N/A";
        try{
            Object value;
            // A one-parameter method receives owner.argument. Any other method is called with no
            // arguments, so one with two or more parameters fails and yields "N/A".
            if(method.getParameterTypes().length == 1){
                value = method.invoke(target, owner.argument);
            }else{
                value = method.invoke(target);
            }
            result = value.toString();
        }catch(Exception e){
        }
        return result;
    }
}
