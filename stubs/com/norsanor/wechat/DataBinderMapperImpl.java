// Stands in for the data-binding mapper generated for com.norsanor.wechat, which the app's mapper lists: the package
// uses ViewBinding only, so it maps no layout. (Here because src/main/java/com/norsanor/wechat/ is not yet built.)
package com.norsanor.wechat;

public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
