// Build step (run by the antrun step in pom.xml after compiling): does what ARouter's Gradle plugin
// (arouter-register) does on an Android build. It adds to LogisticsCenter.loadRouterMap() one register("...")
// call for each generated route class in the compiled classes (ARouter$$Root$$*, ARouter$$Providers$$*,
// ARouter$$Interceptors$$*), so ARouter.init loads the routes without scanning the APK's dex files.

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ARouterRegister {

    private static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        File center = new File(classes, CENTER + ".class");
        List<String> names = new ArrayList<>();
        File[] files = new File(classes, ROUTES).listFiles();
        if (files != null) {
            for (File f : files) {
                String n = f.getName();
                if (n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$[^$]+\\.class")) {
                    names.add((ROUTES + "/" + n.substring(0, n.length() - 6)).replace('/', '.'));
                }
            }
        }
        Collections.sort(names);

        ClassReader reader = new ClassReader(Files.readAllBytes(center.toPath()));
        ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int op) {
                        if (op == Opcodes.RETURN) {
                            for (String n : names) {
                                super.visitLdcInsn(n);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(op);
                    }
                };
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ARouter routes registered: " + names);
    }
}
