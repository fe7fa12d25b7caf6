/*
 * Holds fully qualified class names of component Application classes.
 */
package com.ixvera.commoncore;

public interface IModuleApplicationName {



    /**-------组件的application----------------**/
    /**base 组件**/

    //  封装腾讯IM
    String BASE_TIM = "com.tecent.tui_im_combine_lib.TencentIMApplication";
}
