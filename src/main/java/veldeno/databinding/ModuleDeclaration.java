/*
 * Carries the BindingBuildInfo annotation for this module; the class has no members.
 */
package veldeno.databinding;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class ModuleDeclaration {

}
